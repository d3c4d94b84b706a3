/*
 * Lists share tasks fetched from the app's API and submits a completed share to the server.
 * onCreate builds a fullscreen screen, starts a native ad and calls checkConnection, which either
 * fetches tasks or shows a retry dialog whose Retry listener can call it again through
 * recheckShareFor. Row taps go through RecyclerTouchListener to ShareItemClickListener. The static
 * forwarders let other classes trigger the private requestShare and showSuccessDialog, which read
 * the shareUrl and shareId fields.
 */
package com.valbevex.fortiktok.Activity;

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

import app.activity.listener.ShareItemClickListener;
import app.activity.listener.ShareCallback;
import app.activity.listener.ShareSuccessClickListener;
import app.activity.listener.SharesFetchCallback;
import app.activity.listener.ShareDialogRetryListener;
import app.ui.adapter.ShareModel;
import app.ads.AdManager;
import app.ads.model.ShareItem;
import app.ads.RecyclerTouchListener;
import app.ads.AppConfig;
import app.activity.listener.ShareDialogNoListener;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Do_Share_Activity extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText;

    public RecyclerView shareList;
    public List<ShareItem.ShareEntry> shareItems;
    public ShareModel shareModel;

    public String[] Sharing_type = {"sp", "ps", "spsp"};
    public String shareUrl;
    public String shareId;
    public ImageView backButton;


    /**
     * Static, so each new dialog replaces the reference shared by every instance and used by other
     * classes.
     */
    public static  Dialog successDialog;

    public static void showSuccessDialogFor(Do_Share_Activity activty) {
        activty.showSuccessDialog();
    }

    public RecyclerView.LayoutManager layoutManager;

    public static void submitShareAt(Do_Share_Activity activty, int position) {
        activty.requestShare(position);
    }

    public static void recheckShareFor(Do_Share_Activity activity) {
        activity.checkConnection();
    }

    /**
     * shareUrl and shareId must be set before this call; position is passed to the callback.
     */
    private void requestShare(int position) {
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApi().doShare(AppConfig.getUserId(), shareUrl, shareId)
                .enqueue(new ShareCallback(this, position));


    }

    /**
     * Requests "share/<userId>" asynchronously; SharesFetchCallback receives the response.
     */
    private void fetchShares() {
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApi().getShareTasks("share/" + AppConfig.getUserId())
                .enqueue(new SharesFetchCallback(Do_Share_Activity.this));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_do_share);



        // Loads a native ad into flAdPlaceHolder and passes the loading view along with it.
        AdManager.loadFbCustomNative(this, findViewById(R.id.flAdPlaceHolder),findViewById(R.id.loading));

        //find id
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        shareList = findViewById(R.id.rcy_do_share);

        diamondsText.setText(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(this);
        shareList.setLayoutManager(layoutManager);

        // start check connection and fetch items
        checkConnection();

        shareList.addOnItemTouchListener(new RecyclerTouchListener(Do_Share_Activity.this,
                shareList, new ShareItemClickListener(this)));

        // back
        backButton.setOnClickListener(this);
    }

    // check connection before making api call
    private void checkConnection() {
        // A fetch is attempted only when AdManager reports a network.
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchShares();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    /**
     * Not cancelable, so only the Retry listener or the No listener closes it.
     */
    private void showRetryDialog(String title, String message, String retry) {
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(retry, new ShareDialogRetryListener(this))
                .setNegativeButton("No", new ShareDialogNoListener(this)).show();
    }

    /**
     * The transparent window background lets the custom layout's own shape show through. Back and
     * outside touches are disabled, leaving ShareSuccessClickListener on the image as the only
     * control wired up here.
     */
    private void showSuccessDialog() {

        successDialog = new Dialog(this);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View adView = successDialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null
        );
        successDialog.setContentView(adView);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        ImageView img_rateus = successDialog.findViewById(R.id.img_rate_us);
        TextView txt_msg = successDialog.findViewById(R.id.txt_msg);
        txt_msg.setText("Your coin added successfully");

        img_rateus.setOnClickListener(new ShareSuccessClickListener(this));

        successDialog.show();
    }



    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }
    }

    /**
     * Finishes directly, so no other back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
