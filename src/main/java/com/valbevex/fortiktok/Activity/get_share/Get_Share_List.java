/*
 * Shows the current user's own share requests. onCreate loads a Facebook native ad into its
 * placeholder, shows the diamond balance and runs checkConnectionAndLoad. When a network is
 * available, that method fetches the user's list from the API, with UserShareLoadCallback
 * receiving the response. When there is none, it shows a retry dialog whose ListRetryListener and
 * ListCancelListener act through the static bridge. Row taps go to a ShareListItemCallback bound
 * to this activity. shareItemList is public and is never assigned here.
 */
package com.valbevex.fortiktok.Activity.get_share;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import core.app.util.activity.getshare.ListCancelListener;
import core.app.util.activity.getshare.ListRetryListener;
import core.app.util.activity.getshare.ShareListItemCallback;
import core.app.util.activity.getshare.UserShareLoadCallback;
import app.ads.AdManager;
import app.ads.model.UserShareResponse;
import app.ads.RecyclerTouchListener;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Get_Share_List extends AppCompatActivity implements View.OnClickListener {

    public ImageView back_arrow;
    public TextView txt_diamonds;
    public RecyclerView rcy_share_list;
    public RecyclerView.LayoutManager layoutManager;
    public List<UserShareResponse.ShareUser> shareItemList;
    public String[] thumbList = {"sp", "ps", "spsp"};

    /**
     * Static bridge, because the listeners live in core.app.util.activity.getshare and cannot call
     * the private method directly.
     */
    public static void checkConnectionAndLoadFor(Get_Share_List activity) {
        activity.checkConnectionAndLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get__share__list);
        // The native ad request gets the placeholder container and the loading view, so it can
        // fill one and hide the other without blocking the list load.
        AdManager.loadFbCustomNative(this,findViewById(R.id.flAdPlaceHolder),findViewById(R.id.loading));
        txt_diamonds = findViewById(R.id.txt_diamonds);
        back_arrow = findViewById(R.id.back);
        rcy_share_list = findViewById(R.id.rcy_share_list);
        txt_diamonds.setText(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(this);
        rcy_share_list.setLayoutManager(layoutManager);
        checkConnectionAndLoad();
        rcy_share_list.addOnItemTouchListener(new RecyclerTouchListener(this, rcy_share_list, new ShareListItemCallback(this)));
        back_arrow.setOnClickListener(this);
    }

    private void checkConnectionAndLoad() {
        // Each retry checks connectivity again, so staying offline brings the same dialog back.
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check","start check");
            loadUserShares();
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
        // The dialog cannot be cancelled, so the user must pick Retry or No.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, new ListRetryListener(Get_Share_List.this))
                .setNegativeButton("No", new ListCancelListener(Get_Share_List.this))
                .show();
    }

    private void loadUserShares()  {
        AdManager.showProgress(this);
        // The endpoint path carries the user ID, for example "user_share/42" for user 42; the call
        // is queued and UserShareLoadCallback gets the response later.
        Appcontroller.getInstance().getApiService().getUserShareList("user_share/"+AppConfig.getUserId()).enqueue(new UserShareLoadCallback(this));
    }

}
