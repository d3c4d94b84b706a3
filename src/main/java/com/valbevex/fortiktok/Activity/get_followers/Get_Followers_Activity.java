/*
 * Shows offers fetched from the server's share list and lets the user order followers with
 * diamonds, with an interstitial ad along the way. onCreate displays and parses the diamond
 * balance from AppConfig, then checks the network and either enqueues the share-list fetch or
 * shows a retry dialog. Row taps, dialog buttons, ad events and network replies are handled by
 * listener and callback classes in app.ads.common.listener.followers. Those classes reach the
 * private steps through the public static ...For bridges and can read or write the public fields
 * such as offerId, limit and diamondCost.
 */
package com.valbevex.fortiktok.Activity.get_followers;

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

import com.google.android.gms.ads.AdRequest;
import app.ads.common.listener.followers.AdMobListener;
import app.ads.common.listener.followers.CancelClickListener;
import app.ads.common.listener.followers.FacebookAdListener;
import app.ads.common.listener.followers.FetchCallback;
import app.ads.common.listener.followers.FollowRequestCallback;
import app.ads.common.listener.followers.InterstitialListener;
import app.ads.common.listener.followers.NoClickListener;
import app.ads.common.listener.followers.OkClickListener;
import app.ads.common.listener.followers.RecyclerClickListener;
import app.ads.common.listener.followers.RetryClickListener;
import app.ads.common.listener.followers.SuccessClickListener;
import app.ads.common.listener.followers.YesClickListener;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

import com.facebook.ads.InterstitialAd;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Get_Followers_Activity extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public InterstitialAd fbInterstitialAd;
    /**
     * Starts empty and is overwritten on each ad load; an empty id from AppConfig falls back to a
     * string resource.
     */
    public String adUnitId = "";
    public RecyclerView followersList;
    public RecyclerView.LayoutManager layoutManager;
    public List<ShareListResponse.ShareItem> followers;
    public ImageView backButton;
    public String[] modes = {"sp", "ps", "spsp"};
    /**
     * diamonds is parsed from AppConfig in onCreate; limit is what sendFollowRequest sends, and
     * neither limit nor diamondCost is assigned in this class.
     */
    public int diamonds, diamondCost, limit;
    /**
     * Sent as-is by sendFollowRequest, so it must be set before sendFollowRequestFor is called;
     * nothing in this class assigns it.
     */
    public String offerId;
    public String TAG = "Get_Followers";
    /**
     * Static, so it is shared by every instance of this activity; showSuccessDialog and
     * showWarningDialog each replace it with their new dialog, while showDiamondDialog uses a
     * local of the same name and leaves it untouched.
     */
    public static Dialog dialog;

    /**
     * Static bridges, because the listeners live in app.ads.common.listener.followers and cannot
     * call the private methods directly.
     */
    public static void checkConnectionAndFetchFor(Get_Followers_Activity activity) {
        activity.checkConnectionAndFetch();
    }

    public static void showWarningDialogFor(Get_Followers_Activity activity, String msg) {
        activity.showWarningDialog(msg);
    }

    public static void showDiamondDialogFor(Get_Followers_Activity activity, String msg) {
        activity.showDiamondDialog(msg);
    }

    public static void showSuccessDialogFor(Get_Followers_Activity activity, String msg) {
        activity.showSuccessDialog(msg);
    }

    public static void loadFacebookInterstitialFor(Get_Followers_Activity activity) {
        activity.loadFacebookInterstitial();
    }

    public static void attachInterstitialListenerFor(Get_Followers_Activity activity) {
        activity.attachInterstitialListener();
    }

    public static void sendFollowRequestFor(Get_Followers_Activity activity) {
        activity.sendFollowRequest();
    }

    @Override
    public void onClick(View view) {
        // Compares by reference, so taps on any other view registered here are ignored.
        if (view == backButton) {
            onBackPressed();
        }
    }

    private void showConnectionError(String title, String message,
                                     String buttonText) {

        // Not cancelable, so the user has to pick Retry (RetryClickListener) or No
        // (NoClickListener) to leave the dialog.
        new AlertDialog.Builder(Get_Followers_Activity.this)
                .setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
                .setMessage(message).setCancelable(false).setPositiveButton(buttonText,
                new RetryClickListener(this)).setNegativeButton("No", new NoClickListener(this)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get_followers);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        followersList = findViewById(R.id.rcy_get_followers);
        diamondsText.setText(AppConfig.getDiamonds());
        // Integer.parseInt throws NumberFormatException unless the stored text is a plain integer;
        // for example "120" gives 120.
        diamonds = Integer.parseInt(AppConfig.getDiamonds());
        layoutManager = new LinearLayoutManager(this);
        followersList.setLayoutManager(layoutManager);
        checkConnectionAndFetch();
        // Touches on list rows go through RecyclerTouchListener to a RecyclerClickListener bound
        // to this activity.
        followersList.addOnItemTouchListener(new RecyclerTouchListener(this, followersList, new RecyclerClickListener(this)));
        backButton.setOnClickListener(this);
    }

    private void loadAdMobInterstitial() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getAdMobFullId();
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.admobfull);
        }
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new
                AdMobListener(this));
    }

    /**
     * Reached only through loadFacebookInterstitialFor. The listener is attached before loadAd so
     * the load result reaches FacebookAdListener, and an empty AppConfig id falls back to the
     * Fb_Full_1 resource.
     */
    private void loadFacebookInterstitial() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getFbFullId();
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.Fb_Full_1);
        }
        fbInterstitialAd = new InterstitialAd(this, adUnitId);
        fbInterstitialAd.setAdListener(new FacebookAdListener(this));
        fbInterstitialAd.loadAd();
    }

    /**
     * Shows the progress indicator first; the request runs asynchronously and its reply or failure
     * goes to FetchCallback.
     */
    private void fetchFollowers() {
        AdManager.showProgress(this);
        Appcontroller.getInstance()
                .getApiService().getShareList().enqueue(new FetchCallback(this));

    }

    /**
     * Reads offerId and limit from the fields at call time, and the reply or failure goes to
     * FollowRequestCallback.
     */
    private void sendFollowRequest() {
        AdManager.showProgress(this);
        // Sends the current user's id, the chosen entry's offerId and the limit as text, so a limit
        // of 10 goes out as "10".
        Appcontroller.getInstance().getApiService().requestFollowers(AppConfig.getUserId(),
                offerId, String.valueOf(limit)).enqueue(new FollowRequestCallback(this));
    }

    /**
     * AdManager.interstitialHandler is static, so attaching the listener here replaces any
     * listener set on it before.
     */
    private void attachInterstitialListener() {
        AdManager.showInterstitial(this);
        AdManager.interstitialHandler.setInterstitialListener(new InterstitialListener(this));
    }

    /**
     * Non-cancelable dialog whose only listener is on the rate-us image, so SuccessClickListener
     * is the one way out.
     */
    private void showSuccessDialog(String msg) {
        dialog = new Dialog(Get_Followers_Activity.this);
        // The transparent background removes the default dialog frame so only the custom layout
        // shows.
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
        rateusimg.setOnClickListener(new SuccessClickListener(this));
        dialog.show();
    }

    /**
     * Has only an "Ok" button, handled by OkClickListener, and cannot be dismissed by back or
     * outside touch.
     */
    private void showDiamondDialog(String msg) {
        AlertDialog.Builder purchaseDialog = new AlertDialog.Builder(Get_Followers_Activity.this);
        purchaseDialog.setTitle("Require Diamond");
        purchaseDialog
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton("Ok",
                        new OkClickListener(this));
        AlertDialog dialog = purchaseDialog.create();
        dialog.show();
    }

    /**
     * Confirmation for a follow request: No goes to CancelClickListener and Yes goes to
     * YesClickListener; the dialog is kept in the static field.
     */
    private void showWarningDialog(String msg) {
        dialog = new Dialog(Get_Followers_Activity.this);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = dialog.getLayoutInflater().inflate(
                R.layout.custom_warning_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView no = dialog.findViewById(R.id.txt_no);
        TextView yes = dialog.findViewById(R.id.txt_yes);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        TextView msgTitle = dialog.findViewById(R.id.txt_title);
        TextView msgTxt = dialog.findViewById(R.id.txt_msg);
        img_logo.setImageResource(R.drawable.follower_ic);
        msgTitle.setText("Follow Request");
        msgTxt.setText(msg);

        no.setOnClickListener(new CancelClickListener(this));
        yes.setOnClickListener(new YesClickListener(this));
        dialog.show();
    }

    /**
     * Called from onCreate and again through checkConnectionAndFetchFor when the user taps Retry.
     */
    private void checkConnectionAndFetch() {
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
}
