/*
 * Lists the comment offers a user can buy with diamonds. On creation, it shows the stored diamond
 * balance, keeps it as an int, and checks connectivity. If the device is online, offers are
 * fetched through the API service behind a progress indicator and handed to a callback built with
 * this activity. If it is offline, a non-cancelable retry dialog is shown whose buttons go to
 * listener objects. List taps pass through RecyclerTouchListener to an offer click listener that
 * also receives the activity, and retries come back through the static checkConnectionFor bridge.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConfig;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;
import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

import java.util.List;

public class Get_Comments_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView diamondsText;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView commentsList;
    public List<ShareListResponse.ShareItem> comments;
    public String TAG = "Get_Followers";
    public static Dialog dialog;
    public String offerId;
    public int pageCount, diamondCost;
    public String[] modes = {"sp", "ps", "spsp"};
    public int diamonds;

    /**
     * Static bridge, because the retry listener cannot call the private method directly.
     */
    public static void checkConnectionFor(Get_Comments_Activity activity) {
        activity.checkConnection();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_comments);
        diamondsText=findViewById(R.id.txt_diamonds);
        backButton=findViewById(R.id.back);
        commentsList=findViewById(R.id.rcy_get_comments);
        diamondsText.setText(AppConfig.getDiamonds());
        // Integer.parseInt throws NumberFormatException when the stored balance is not a plain
        // integer, for example "" or "1.5", and nothing in onCreate catches it.
        diamonds=Integer.parseInt(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(Get_Comments_Activity.this);
        commentsList.setLayoutManager(layoutManager);

        checkConnection();
        // The touch listener is attached right after the load starts, while the offer list may
        // still be empty until the callback fills it.
        commentsList.addOnItemTouchListener(new RecyclerTouchListener(Get_Comments_Activity.this,
                commentsList, new CommentOfferClickListener(Get_Comments_Activity.this)));

        backButton.setOnClickListener(this);

    }
    /**
     * Can run again through checkConnectionFor, so each failed retry builds and shows a new
     * dialog.
     */
    private void checkConnection() {
        if (AdManager.isNetworkConnected(Get_Comments_Activity.this)) {

            Log.d("test_check","start check");
            loadComments();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }
    private void showRetryDialog(String title, String msg, String btnText) {
        // setCancelable(false) means back cannot dismiss the dialog, so the user must choose retry
        // or no.
        AlertDialog.Builder builder = new AlertDialog.Builder(Get_Comments_Activity.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(btnText, new CommentOffersRetryListener(Get_Comments_Activity.this))
                .setNegativeButton("No", new CommentOffersCancelListener(Get_Comments_Activity.this)).show();
    }

    private void loadComments() {
        AdManager.showProgress(Get_Comments_Activity.this);
        // The progress indicator shown here stays up until CommentOffersCallback responds.
        Appcontroller.getInstance().getApiService()
                .getCommentOffers()
                .enqueue(new CommentOffersCallback(Get_Comments_Activity.this));
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }

    }

    private void showSuccessDialog(String msg) {
        dialog = new Dialog(Get_Comments_Activity.this);
        // Like the other success dialog, it overwrites the static dialog and cannot be cancelled,
        // leaving the image click listener as the only way to close it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rate_view = dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(rate_view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView imgRatUs = dialog.findViewById(R.id.img_rate_us);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);

        imgRatUs.setOnClickListener(new CommentOffersSuccessClickListener(Get_Comments_Activity.this));
        dialog.show();
    }
}
