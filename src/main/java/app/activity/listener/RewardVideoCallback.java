/*
 * Mintegral reward-video listener for the watch-video screen. The progress dialog is closed when
 * the ad shows or fails to show. When the video completes, the next reward video is loaded through
 * AdManager.rewardVideoHandler and the watched video is submitted with runSubmitCompletedVideo.
 * Load results and clicks are only logged, and onAdClose ignores its completion flag and reward
 * values.
 */
package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.valbevex.fortiktok.Activity.WatchVideo_Activity;
import com.mintegral.msdk.out.RewardVideoListener;

public class RewardVideoCallback implements RewardVideoListener {
    public final WatchVideo_Activity activity;

    public RewardVideoCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        Log.d("MTGRewardVideo", "onAdShow");
        AdManager.dismissProgress();
    }

    @Override
    public void onLoadSuccess(String placementId) {
    }

    @Override
    public void onVideoLoadSuccess(String placementId) {
        Log.d("MTGRewardVideo", "onVideoLoadSuccess");
    }

    @Override
    public void onVideoLoadFail(String errorMsg) {
        Log.d("MTGRewardVideo", "onVideoLoadFail  " + errorMsg);
    }

    @Override
    public void onShowFail(String errorMsg) {
        Log.d("MTGRewardVideo", "onShowFail=" + errorMsg);
        AdManager.dismissProgress();
    }

    @Override
    public void onVideoAdClicked(String placementId) {
        Log.d("MTGRewardVideo", "onVideoAdClicked");
    }

    @Override
    public void onEndcardShow(String placementId) {
    }

    @Override
    public void onVideoComplete(String placementId) {
        // The reload is requested before the submit, so the next video is already loading while
        // the submit request runs.
        AdManager.rewardVideoHandler.load();
        WatchVideo_Activity.runSubmitCompletedVideo(activity);
    }

    @Override
    public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
    }
}
