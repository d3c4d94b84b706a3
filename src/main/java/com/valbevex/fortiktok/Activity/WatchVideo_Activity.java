/*
 * Runs a watch-a-video-for-diamonds screen: on start it checks the network, then fetches the video
 * status and loads a native ad, or shows a Retry/No dialog when offline. Tapping play, when the
 * ads-limit flag is "false", tries a Unity rewarded placement first and otherwise the Mintegral
 * reward video held in AdManager. A completed AdMob video posts the local time to the
 * videoCompleted endpoint. Callbacks, the countdown timer and dialog listeners from another
 * package drive later steps through the static run methods, such as starting the countdown shown
 * in place of the play button. remainingTime and timerRunning are the state shared with those
 * helpers.
 */
package com.valbevex.fortiktok.Activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import app.activity.listener.RewardVideoCallback;
import app.activity.listener.UnityShowListener;
import app.activity.listener.WatchCountDownTimer;
import app.activity.listener.WatchVideoConfigCallback;
import app.activity.listener.WatchVideoExitListener;
import app.activity.listener.WatchVideoRetryListener;
import app.activity.listener.WatchVideoTimeCallback;
import app.ads.AdManager;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WatchVideo_Activity extends AppCompatActivity implements View.OnClickListener, RewardedVideoAdListener {

    public ImageView back, play_video, playButton;
    public FrameLayout frm_time, timeLayout;
    public TextView txt_time, txt_diamonds, diamondsText;
    public RewardedVideoAd rewardedVideoAd;
    public FrameLayout flAdPlaceHolder, frm_loading;
    public LinearLayout LnrProgress, adContainer;
    /**
     * Milliseconds left in the countdown; written by startCountdown and setRemainingMillis, read
     * by updateTimerText.
     */
    public long remainingTime;
    public CountDownTimer countDownTimer;
    /**
     * Only read in this class; back and destroy cancel countDownTimer only while it is true.
     */
    public boolean timerRunning = false;
    /**
     * Read in showInterstitialOrFallback, where only the value 1 leads to the fallback.
     */
    public int adType;
    public MTGRewardVideoHandler mtgRewardVideoHandler;
    public String interstitialPlacementId = "";
    /**
     * Passed as the AdMob ad unit id in loadRewardedVideo.
     */
    public String placementId = "";

    // Entry points for the listener classes
    public static void runInitRewardVideo(WatchVideo_Activity activity) {
        activity.initRewardVideo();
    }

    public static void runStartCountdown(WatchVideo_Activity activity) {
        activity.startCountdown();
    }

    public static void runCheckNetworkAndLoad(WatchVideo_Activity activity) {
        activity.checkNetworkAndLoad();
    }

    public static void runUpdateTimerText(WatchVideo_Activity activity) {
        activity.updateTimerText();
    }

    public static void runSubmitCompletedVideo(WatchVideo_Activity activity) {
        activity.submitCompletedVideo();
    }

    /**
     * Stores the new remaining time and returns it unchanged, so a caller can assign and use it in
     * one expression.
     */
    public static long setRemainingMillis(WatchVideo_Activity activity, long remainingTime) {
        activity.remainingTime = remainingTime;
        return remainingTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_watch_video_);
        back = findViewById(R.id.back);
        // playButton/play_video, timeLayout/frm_time and diamondsText/txt_diamonds are pairs of
        // names for the same views.
        playButton = play_video = findViewById(R.id.play_video);
        timeLayout = frm_time = findViewById(R.id.frm_time);
        txt_time = findViewById(R.id.txt_time);
        diamondsText = txt_diamonds = findViewById(R.id.txt_diamonds);
        flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
        frm_loading = findViewById(R.id.frm_loading);
        txt_diamonds.setText(AppConfig.getDiamonds());
        // Runs before the click listeners are set; when offline, it shows the retry dialog
        // straight away.
        checkNetworkAndLoad();
        back.setOnClickListener(this);
        play_video.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            onBackPressed();
        } else if (v == play_video) {
            // Play does anything only when the ads-limit string is exactly "false"; any other
            // value ignores the tap. getAdsLimit must not return null.
            String adslimt = AppConfig.getAdsLimit();
            if (adslimt.equals("false")) {
                Log.d("test_check", "adtype = " + adType);
                showRewardVideo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        Log.d("test_check", "onback 1");
        if (timerRunning) {
            Log.d("test_check", "onback 2");
            // This assumes timerRunning is true only while countDownTimer holds a started timer;
            // otherwise cancel() would be called on a missing timer.
            countDownTimer.cancel(); // Cancel the timer when leaving the screen
        }
        Log.d("test_check", "onback 3");
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // A countdown still running when the screen goes (rotation, finish) is stopped too.
        if (timerRunning) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows progress, then posts user id, current time and login id; WatchVideoTimeCallback
     * handles the reply.
     */
    private void submitCompletedVideo() {
        AdManager.showProgress(this);
        Calendar c = Calendar.getInstance();
        // Uses the device's time zone, so the server receives local wall-clock time, in Latin
        // digits.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = df.format(c.getTime());
        Log.d("Date_time", "DATE : " + formattedDate);
        String login_id = AppConfig.getLoginId();
        Log.d("test_check", "start completed video api");
        Appcontroller.getInstance().getApiService().videoCompleted(AppConfig.getUserId(), formattedDate, login_id).enqueue(new WatchVideoTimeCallback(WatchVideo_Activity.this));
    }

    /**
     * Asks the server for this user's video status while progress shows; WatchVideoConfigCallback
     * handles the reply.
     */
    private void fetchVideoStatus() {
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApiService().videoStatus(AppConfig.getUserId()).enqueue(new WatchVideoConfigCallback(WatchVideo_Activity.this));
    }


    private void showRewardVideo() {
        AdManager.showProgress(this);
        // check if unity is loaded
        if (UnityMonetization.isReady("rewardedVideo")) {
            Log.d("start", "restart 2");
            PlacementContent placementContent = UnityMonetization.getPlacementContent("rewardedVideo");
            // Other placement content types show nothing, and the progress dialog stays up.
            if (placementContent instanceof ShowAdPlacementContent) {
                ((ShowAdPlacementContent) placementContent).show(WatchVideo_Activity.this, new UnityShowListener(WatchVideo_Activity.this));
            }
        } else {
            Log.d("start", "restart 1");
            Log.d("test_check", "unity failed");
            // When Unity is not ready, progress is dismissed and the play button restored before
            // Mintegral is tried.
            AdManager.dismissProgress();
            frm_time.setVisibility(View.GONE);
            play_video.setVisibility(View.VISIBLE);
            // AdManager.rewardVideoHandler must exist here, as initRewardVideo creates it; if it
            // is not ready, the tap ends with nothing shown.
            if(AdManager.rewardVideoHandler.isReady()) {
                Log.d("rewardedVideo", "MTGRewardVideo");
                AdManager.rewardVideoHandler.show(getString(R.string.mintegral_reward_unit_id));
            }
        }
    }

    private void checkNetworkAndLoad() {
        boolean isNetworkAvailable = AdManager.isNetworkConnected(this);
        if (isNetworkAvailable) {
            Log.d("test_check", "start check");
            // The status fetch and the native ad load start together; neither waits for the other.
            fetchVideoStatus();
            AdManager.loadFbNativeAd(WatchVideo_Activity.this, flAdPlaceHolder, frm_loading);
        } else {
            try {
                String name = getResources().getString(R.string.app_name);
                String msg = getResources().getString(R.string.disconnected);
                showErrorDialog(name, msg, "Retry");
            } catch (NumberFormatException nfe) {

            }
        }
    }

    private void loadRewardedVideo() {
        // Loads only when no ad is already loaded, so repeated calls do not start extra requests;
        // rewardedVideoAd must be assigned first.
        if (!rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.loadAd(placementId, new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }


    private void initRewardVideo() {
        // The shared handler in static AdManager state is created and loaded only while it is
        // null, but the listener is replaced on every call so events reach the current activity.
        if (AdManager.rewardVideoHandler == null) {
            AdManager.rewardVideoHandler = new MTGRewardVideoHandler(this, getString(R.string.mintegral_reward_unit_id));
            AdManager.rewardVideoHandler.load();
        }
        AdManager.rewardVideoHandler.setRewardVideoListener(new RewardVideoCallback(WatchVideo_Activity.this));
    }

    /// Show the loaded ad, otherwise fall back to the rewarded video
    private void showInterstitialOrFallback() {
        AdManager.showProgress(WatchVideo_Activity.this);
        Log.d("test_check", "Loading");
        if (rewardedVideoAd.isLoaded()) {
            AdManager.dismissProgress();
            Log.d("test_check", "Load");
            rewardedVideoAd.show();
        } else {
            Log.d("test_check", "NotLoad");
            AdManager.dismissProgress();
            // Only adType 1 falls back to Unity or Mintegral; any other value shows nothing.
            if (adType == 1) {
                showRewardVideo();
            }
        }
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.d("test_check", "startvideo");
        // Clears the progress dialog shown by whatever started the ad.
        AdManager.dismissProgress();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.d("test_check", "adclose");
        // Preloads the next AdMob ad as soon as one closes.
        loadRewardedVideo();
    }

    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("test_check", "admob completed");
        AdManager.dismissProgress();
        // Completion, not onRewarded, triggers the server submission.
        submitCompletedVideo();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.d("test_check", "admob failed");
    }

    private void startCountdown() {
        try {
            frm_time.setVisibility(View.VISIBLE);
            play_video.setVisibility(View.GONE);
            // The video time is "MM:SS"; "02:30" gives 120000 + 30000 = 150000 ms, since toSeconds
            // on SECONDS leaves 30*1000 as is.
            String time = AppConfig.getVideoTime();
            String[] timeArray = time.split(":");
            String minutes = timeArray[0];
            String seconds = timeArray[1];
            remainingTime = TimeUnit.MINUTES.toMillis(Long.parseLong(minutes)) + TimeUnit.SECONDS.toSeconds(Long.parseLong(seconds) * 1000);

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ticks every 1000 ms; the started timer is kept so back and destroy can cancel it.
        countDownTimer = new WatchCountDownTimer(WatchVideo_Activity.this, remainingTime, 1000).start(); // Interval in milliseconds (1 second)
    }
        private void updateTimerText() {
            // Example: 150000 ms gives 150 s, then 2 minutes and 30 seconds, shown as "02:30";
            // leftover milliseconds are dropped.
            int minutes = (int) (remainingTime / 1000) / 60;
            int seconds = (int) (remainingTime / 1000) % 60;
            String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
            txt_time.setText(timeLeftFormatted);
        }

    /// alert dialog when there is no connection
    private void showErrorDialog(String title, String message, String retry) {
        // Retry goes to WatchVideoRetryListener and No to WatchVideoExitListener; title and
        // message come from checkNetworkAndLoad.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title).setMessage(message).setPositiveButton(retry, new WatchVideoRetryListener(this)).setNegativeButton("No", new WatchVideoExitListener(this)).show();
    }




}
