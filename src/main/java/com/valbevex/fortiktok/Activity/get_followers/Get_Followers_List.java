/*
 * Shows the accounts returned for the current user by the server path built from "following/" and
 * the user id, next to a Facebook native ad. onCreate loads the native ad into its placeholder,
 * shows the diamond balance, then checks the network and either enqueues the fetch or shows a
 * retry dialog. The fetch reply, row taps and dialog buttons are handled by listener classes in
 * app.ads.common.listener.followers. The Retry button comes back through
 * checkConnectionAndFetchFor.
 */
package com.valbevex.fortiktok.Activity.get_followers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.common.listener.followers.FollowersCancelListener;
import app.ads.common.listener.followers.FollowersClickListener;
import app.ads.common.listener.followers.FollowersListCallback;
import app.ads.common.listener.followers.FollowersRetryListener;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.RecyclerTouchListener;
import app.ads.model.FollowersResponse;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Get_Followers_List extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText;
    public RecyclerView followersList;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Not assigned in this class; it is public so code outside it can fill it.
     */
    public List<FollowersResponse.Follower> followers;
    public ImageView backButton;
    public String[] modes = {"sp", "ps", "spsp"};

    /**
     * Static bridge, because the retry listener lives in app.ads.common.listener.followers and
     * cannot call the private method directly.
     */
    public static void checkConnectionAndFetchFor(Get_Followers_List activity) {
        activity.checkConnectionAndFetch();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has to come before setContentView, since window features can't be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get__followers__list);
        FrameLayout fl = findViewById(R.id.flAdPlaceHolder);
        FrameLayout frm = findViewById(R.id.loading);
        // The ad goes into flAdPlaceHolder, and the loading frame is handed over with it.
        AdManager.loadFbCustomNative(Get_Followers_List.this, fl, frm);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        followersList = findViewById(R.id.rcy_followers_list);
        diamondsText.setText(AppConfig.getDiamonds());
        layoutManager = new LinearLayoutManager(this);
        followersList.setLayoutManager(layoutManager);
        checkConnectionAndFetch();
        followersList.addOnItemTouchListener(new RecyclerTouchListener(this, followersList, new FollowersClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void fetchFollowers() {
        AdManager.showProgress(this);
        // The path is the user id appended to "following/", so user id "42" requests
        // "following/42"; FollowersListCallback receives the reply.
        Appcontroller.getInstance().getApiService().getFollowingList("following/" + AppConfig.getUserId()).enqueue(new FollowersListCallback(this));
    }

    private void checkConnectionAndFetch() {
        // Called from onCreate and again through checkConnectionAndFetchFor on Retry.
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchFollowers();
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
        // Not cancelable, so the user must pick Retry (FollowersRetryListener) or No
        // (FollowersCancelListener).
        new AlertDialog.Builder(Get_Followers_List.this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(message).setCancelable(false).setPositiveButton(buttonText,
                new FollowersRetryListener(this)).setNegativeButton("No", new FollowersCancelListener(this)).show();
    }


}
