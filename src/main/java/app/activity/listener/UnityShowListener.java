/*
 * Unity Ads show listener for the watch-video screen. The progress dialog is closed when the ad
 * starts. Only a COMPLETED finish state closes it again and submits the watched video; other
 * finish states do nothing.
 */
package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.valbevex.fortiktok.Activity.WatchVideo_Activity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;

public class UnityShowListener extends ShowAdListenerAdapter {
    public final WatchVideo_Activity activity;

    public UnityShowListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String s, UnityAds.FinishState finishState) {

        if (finishState == UnityAds.FinishState.COMPLETED) {
            Log.d("test_check", "unity completed");
            AdManager.dismissProgress();
            WatchVideo_Activity.runSubmitCompletedVideo(activity);
        }
    }

    @Override
    public void onAdStarted(String s) {
        Log.d("test_check", "unity star");
        AdManager.dismissProgress();
    }
}
