/*
 * Lists the share packages offered by the server. onCreate shows the diamond balance, parses it
 * into amount, and runs checkConnectionAndLoad. When a network is available, that method asks the
 * API service for the share list, with ShareLoadCallback receiving the response. When there is
 * none, it shows a retry dialog whose listeners can call the method again through the static
 * bridge. Row taps go through RecyclerTouchListener to a RecyclerClickCallback bound to this
 * activity. shareItemList, shareCount, requestCount and diamondCost are public and are never
 * assigned in this class.
 */
package com.valbevex.fortiktok.Activity.get_share;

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

import core.app.util.activity.getshare.RecyclerClickCallback;
import core.app.util.activity.getshare.RetryCancelListener;
import core.app.util.activity.getshare.RetryListener;
import core.app.util.activity.getshare.ShareLoadCallback;
import core.app.util.activity.getshare.SuccessOkListener;
import app.ads.AdManager;
import app.ads.model.ShareListResponse;
import app.ads.RecyclerTouchListener;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Get_Share_Activity extends AppCompatActivity implements View.OnClickListener {

    public ImageView back_arrow;
    public TextView txt_diamonds;
    public RecyclerView rcy_get_share;
    public String shareCount;
    /**
     * Static and shared by all instances; showSuccessDialog overwrites it each time it runs.
     */
    public static Dialog dialog;
    public RecyclerView.LayoutManager layoutManager;
    public List<ShareListResponse.ShareItem> shareItemList;
    public String[] thumbList = {"sp", "ps", "spsp"};
    public int requestCount;
    public int diamondCost;
    /**
     * The diamond balance as an int, parsed once in onCreate and not refreshed afterwards.
     */
    public int amount;
    public String TAG = "Get_Followers";

    /**
     * Static bridge, because the listeners live in core.app.util.activity.getshare and cannot call
     * the private method directly.
     */
    public static void checkConnectionAndLoadFor(Get_Share_Activity activity) {
        activity.checkConnectionAndLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_share);
        txt_diamonds = findViewById(R.id.txt_diamonds);
        back_arrow = findViewById(R.id.back);
        rcy_get_share = findViewById(R.id.rcy_get_share);
        txt_diamonds.setText(AppConfig.getDiamonds());
        // parseInt throws NumberFormatException if the stored balance is not a plain integer, for
        // example "" or "1,200", so onCreate needs a numeric balance string.
        amount = Integer.parseInt(AppConfig.getDiamonds());
        layoutManager = new LinearLayoutManager(this);
        rcy_get_share.setLayoutManager(layoutManager);
        // The load starts before the touch listener is attached, but its result arrives
        // asynchronously, so the listener is in place before any rows exist.
        checkConnectionAndLoad();
        rcy_get_share.addOnItemTouchListener(new RecyclerTouchListener(this, rcy_get_share, new RecyclerClickCallback(this)));
        back_arrow.setOnClickListener(this);
    }

    private void checkConnectionAndLoad() {
        // The check runs again on every retry, so a retry while still offline shows the dialog
        // again.
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check","start check");
            loadShares();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == back_arrow) {
            onBackPressed();
        }
    }

    private void showRetryDialog(String title, String message, String buttonText) {
        // The dialog cannot be cancelled, so the user must pick Retry or No, each handled by a
        // listener given this activity.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, new RetryListener(Get_Share_Activity.this))
                .setNegativeButton("No", new RetryCancelListener(Get_Share_Activity.this))
                .show();
    }

    private void showSuccessDialog(String msg) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View customSuccessView = dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(customSuccessView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView btnOk = dialog.findViewById(R.id.img_rate_us);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);
        // The dialog cannot be dismissed any other way, so SuccessOkListener decides what happens
        // after the message.
        btnOk.setOnClickListener(new SuccessOkListener(this));
        dialog.show();
    }

    private void loadShares()  {
        // The progress indicator stays until ShareLoadCallback handles the queued call's response.
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApiService().getShareList().enqueue(new ShareLoadCallback(this));
    }

}
