/*
 * Shows the like offers fetched from the server's share list together with the user's diamond
 * balance. onCreate parses the balance from AppConfig, then checks the network and either enqueues
 * the fetch or shows a retry dialog. Row taps, dialog buttons and the network reply are handled by
 * listener classes in app.ads.common.listener.likes. Those classes reach the private steps through
 * checkConnectionAndFetchFor and showDiamondDialogFor and can read or write the public fields.
 */
package com.valbevex.fortiktok.Activity.get_likes;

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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.common.listener.likes.LikeCancelClickListener;
import app.ads.common.listener.likes.LikeClickListener;
import app.ads.common.listener.likes.LikeOkClickListener;
import app.ads.common.listener.likes.LikeRetryClickListener;
import app.ads.common.listener.likes.LikeSuccessClickListener;
import app.ads.common.listener.likes.LikesCallback;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Get_Likes_Activity extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText;
    public RecyclerView likesList;
    public RecyclerView.LayoutManager layoutManager;
    public List<ShareListResponse.ShareItem> likes;
    public ImageView backButton;
    public String[] modes = {"sp", "ps", "spsp"};
    /**
     * diamonds is parsed from AppConfig in onCreate; limit is not assigned in this class.
     */
    public int diamonds, limit;
    public String offerId;
    /**
     * Static and shared across instances; showSuccessDialog replaces it, while showDiamondDialog
     * uses a local of the same name.
     */
    public static Dialog dialog;

    /**
     * Static bridges, because the listeners live in app.ads.common.listener.likes and cannot call
     * the private methods directly.
     */
    public static void checkConnectionAndFetchFor(Get_Likes_Activity activity) {
        activity.checkConnectionAndFetch();
    }

    public static void showDiamondDialogFor(Get_Likes_Activity activity, String msg) {
        activity.showDiamondDialog(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, since window features can't be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_likes);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        likesList = findViewById(R.id.rcy_get_likes);
        diamondsText.setText(AppConfig.getDiamonds());
        // Integer.parseInt throws NumberFormatException unless the stored balance is a plain
        // integer such as "75".
        diamonds = Integer.parseInt(AppConfig.getDiamonds());
        layoutManager = new LinearLayoutManager(this);
        likesList.setLayoutManager(layoutManager);
        checkConnectionAndFetch();
        // Touches on list rows go through RecyclerTouchListener to a LikeClickListener bound to
        // this activity.
        likesList.addOnItemTouchListener(new RecyclerTouchListener(this, likesList, new LikeClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void showSuccessDialog(String msg) {
        dialog = new Dialog(Get_Likes_Activity.this);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        View dialogView = dialog.getLayoutInflater().inflate(
                R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView rateusimg = dialog
                .findViewById(R.id.img_rate_us);
        TextView successMsg = dialog.findViewById(R.id.txt_msg);
        successMsg.setText(msg);
        rateusimg.setOnClickListener(new LikeSuccessClickListener(this));
        dialog.show();
    }

    /**
     * Only an "Ok" button, handled by LikeOkClickListener, and not cancelable by back or an
     * outside touch.
     */
    private void showDiamondDialog(String msg) {
        AlertDialog.Builder purchaseDialog = new AlertDialog.Builder(Get_Likes_Activity.this);
        purchaseDialog.setTitle("Require Diamond");
        purchaseDialog
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("Ok",
                        new LikeOkClickListener(this));
        AlertDialog dialog = purchaseDialog.create();
        dialog.show();
    }

    /**
     * Uses the same getShareList request as the followers screen; the reply or failure goes to
     * LikesCallback.
     */
    private void fetchLikes() {
        AdManager.showProgress(this);
        Appcontroller.getInstance()
                .getApiService().getShareList().enqueue(new LikesCallback(this));
    }

    /**
     * Called from onCreate and again through checkConnectionAndFetchFor when Retry is tapped.
     */
    private void checkConnectionAndFetch() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchLikes();
        } else {
            try {
                showConnectionError(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException nfe) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        }
    }

    private void showConnectionError(String title, String message,
                                     String buttonText) {
        // Not cancelable, so the user has to choose Retry (LikeRetryClickListener) or No
        // (LikeCancelClickListener).
        new AlertDialog.Builder(Get_Likes_Activity.this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(message).setCancelable(false).setPositiveButton(buttonText,
                new LikeRetryClickListener(this)).setNegativeButton("No", new LikeCancelClickListener(this)).show();
    }

}
