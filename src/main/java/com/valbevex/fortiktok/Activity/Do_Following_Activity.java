/*
 * Screen that fetches the current user's follow tasks, reports a follow for a tapped row, and can
 * run a Facebook or Mintegral interstitial through shared ad helpers. onCreate may first show a
 * note dialog, then checkConnection either queues the task fetch, answered in
 * FollowingListCallback, or shows a retry and exit dialog. A tap goes to
 * FollowingItemClickListener, and requestFollow sends the follow, with the row position, to
 * FollowingUnfollowCallback. Listener classes drive the other steps, such as the success dialog
 * and the ad loads, through the static bridges and public fields, so those members must stay
 * public.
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

import app.activity.listener.FollowingCancelDialogListener;
import app.activity.listener.FollowingClickCounterListener;
import app.activity.listener.FollowingExitDialogListener;
import app.activity.listener.FollowingInterstitialAdListener;
import app.activity.listener.FollowingInterstitialListener;
import app.activity.listener.FollowingItemClickListener;
import app.activity.listener.FollowingListCallback;
import app.activity.listener.FollowingRetryDialogListener;
import app.activity.listener.FollowingUnfollowCallback;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.RecyclerTouchListener;
import app.ads.model.FollowingList;

import com.app.main.adapter.FollowingAdapter;
import com.facebook.ads.InterstitialAd;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Lists follow tasks for the current user; the static helpers below let listener classes in other
 * packages reach this activity's private members.
 */
public class Do_Following_Activity extends AppCompatActivity implements View.OnClickListener {
    public TextView diamondsText;

    public RecyclerView followingList;
    /**
     * Neither followingItems nor followingAdapter is assigned in this class; both stay null until
     * they are set from outside it.
     */
    public List<FollowingList.FollowingEntry> followingItems;
    public FollowingAdapter followingAdapter;
    public String followerTarget;
    public int dismissCount = 0;
    public ImageView backButton;
    public String TAG = "Do_Following";
    /**
     * Holds the Facebook placement id chosen by the latest loadFbAd call.
     */
    public String adUnitId = "";

    /**
     * Static bridges, because the listeners live in app.activity.listener and cannot call the
     * private methods directly.
     */
    public static void submitFollowAt(Do_Following_Activity activity, int position) {
        activity.requestFollow(position);
    }

    public static void displaySuccess(Do_Following_Activity activity) {
        activity.showSuccessDialog();
    }

    /**
     * Bridge to loadFbAd, which builds and loads a new Facebook interstitial.
     */
    public static void loadFacebookInterstitialFrom(Do_Following_Activity activity) {
        activity.loadFbAd();
    }

    public static String getTag(Do_Following_Activity activity) {
        return activity.TAG;
    }

    /**
     * Runs loadMintegralAd for listener classes in other packages.
     */
    public static void showInterstitialFromActivity(Do_Following_Activity activity) {
        activity.loadMintegralAd();
    }

    /**
     * Returns the field set by the latest loadFbAd, or null if loadFbAd has not run on this
     * instance.
     */
    public static InterstitialAd getFacebookInterstitial(Do_Following_Activity activity) {
        return activity.fbInterstitial;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Do_Following_Activity activity) {
        return activity.admobInterstitial;
    }

    public static void retryLoad(Do_Following_Activity activity) {
        activity.checkConnection();
    }

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd fbInterstitial;

    private void loadFbAd() {
        // The loading dialog is shown before the ad request, and nothing in this method closes it
        // again.
        AdManager.showAdLoadingDialog(this);
        // When the configured id is empty, the Fb_Full_1 string resource is used instead, so a
        // blank setting never reaches the InterstitialAd constructor.
        adUnitId = AppConfig.getFbInterstitialId();

        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.Fb_Full_1);
        }

        // Every call replaces any earlier InterstitialAd, so the listener set next always belongs
        // to the ad just created.
        fbInterstitial = new InterstitialAd(this, adUnitId);
        fbInterstitial.setAdListener(new FollowingInterstitialAdListener(this));
        // loadAd returns at once; every later event for this ad arrives through
        // FollowingInterstitialAdListener.
        fbInterstitial.loadAd();
    }

    /**
     * Task path is "follow/" plus the user id, e.g. user 42 gives "follow/42".
     */
    private void fetchFollowing() {
        AdManager.showProgress(this);
        // The request is queued asynchronously; the list reply or the failure reaches
        // FollowingListCallback after this method has returned.
        Appcontroller.getInstance().getApi().getFollowTasks("follow/" + AppConfig.getUserId())
                .enqueue(new FollowingListCallback(this));
    }

    /**
     * The Mintegral interstitial; the listener is set on the shared AdManager.interstitialHandler
     * after the show call.
     */
    private void loadMintegralAd() {
        AdManager.showInterstitial(this);
        AdManager.interstitialHandler.setInterstitialListener(new FollowingInterstitialListener(this));
    }

    /**
     * Static, so one dialog reference is shared by every instance; each show replaces the previous
     * one.
     */
    public static Dialog successDialog;
    /**
     * Also static, and assigned only in showNoteDialog, so it stays null until the note has been
     * shown once in this process.
     */
    public static Dialog noteDialog;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_do_following);

        // The note appears only when the config string is exactly "true".
        if (AppConfig.getFollowEnabled().equals("true")) {
            showNoteDialog();
        }

        AdManager.loadFbCustomNative(this, findViewById(R.id.flAdPlaceHolder), findViewById(R.id.loading));

        //find id
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        followingList = findViewById(R.id.rcy_do_following);

        diamondsText.setText(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(this);
        followingList.setLayoutManager(layoutManager);

        // start check connection and fetch items
        checkConnection();

        // Taps only do something once the list has filled, because fetching is asynchronous;
        // FollowingItemClickListener receives them.
        followingList.addOnItemTouchListener(new RecyclerTouchListener(Do_Following_Activity.this,
                followingList, new FollowingItemClickListener(this)));
        // back
        backButton.setOnClickListener(this);
    }

    /**
     * Fetches only when a network is available, otherwise offers a retry or exit dialog.
     */
    private void checkConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchFollowing();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    private void showRetryDialog(String title, String message, String retry) {

        // The dialog cannot be cancelled, so the user has to pick Retry, which goes to
        // FollowingRetryDialogListener, or No, which goes to FollowingExitDialogListener.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(retry, new FollowingRetryDialogListener(this))
                .setNegativeButton("No", new FollowingExitDialogListener(this)).show();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the rate-us image is its only
     * exit.
     */
    private void showSuccessDialog() {

        successDialog = new Dialog(this);
        // The transparent window background lets the custom layout draw its own shape without the
        // default dialog frame.
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View adView = successDialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null
        );
        successDialog.setContentView(adView);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        ImageView img_rateus = successDialog.findViewById(R.id.img_rate_us);
        TextView txt_msg = successDialog.findViewById(R.id.txt_msg);
        // Fixed text rather than a string resource, unlike the note dialog's message.
        txt_msg.setText("Your coin added successfully");

        img_rateus.setOnClickListener(new FollowingClickCounterListener(this));

        successDialog.show();
    }

    private void showNoteDialog() {
        // Uses the same non-cancellable setup as the success dialog, so txt_yes, handled by
        // FollowingCancelDialogListener, is the way to close it.
        noteDialog = new Dialog(this);
        noteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View adView = noteDialog.getLayoutInflater().inflate(R.layout.custom_note_dialog, null
        );
        noteDialog.setContentView(adView);
        noteDialog.setCancelable(false);
        noteDialog.setCanceledOnTouchOutside(false);

        TextView txt_yes = noteDialog.findViewById(R.id.txt_yes);
        TextView txt_msg = noteDialog.findViewById(R.id.txt_msg);
        txt_msg.setText(getString(R.string.follow_note));

        txt_yes.setOnClickListener(new FollowingCancelDialogListener(this));

        noteDialog.show();
    }

    /**
     * followerTarget must be set before this call; position is passed to the callback.
     */
    private void requestFollow(int position) {
        // The progress indicator is shown before the request is queued and is not hidden anywhere
        // in this class.
        AdManager.showProgress(this);
        // The user id is read from AppConfig at call time, while the target comes from the public
        // field, so the field's value at the moment of the call decides which account is sent.
        Appcontroller.getInstance().getApi().doFollow(AppConfig.getUserId(), followerTarget)
                .enqueue(new FollowingUnfollowCallback(this, position));
    }

    @Override
    public void onClick(View v) {
        // Only backButton registers this listener in this class.
        if (v == backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen directly, with no confirmation and no ad.
        finish();
    }
}
