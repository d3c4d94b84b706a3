/*
 * Reacts to Mintegral interstitial events on the like screen. A load failure, a show failure and
 * closing the ad all call onBackPressed, so the user leaves the screen whether or not an ad
 * appears. The success and click callbacks only log under "mintegral".
 */
package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import com.mintegral.msdk.out.InterstitialListener;

public class LikeMintegralListener implements InterstitialListener {

    public final Do_Like_Activty activity;

    public LikeMintegralListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        //  Interstitial data caching succeed
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        activity.onBackPressed();
    }

    @Override
    public void onInterstitialShowSuccess() {
        //  Interstitial ad displayed successfully
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        //  Interstitial ad displayed failed
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        // Failing to show is handled like a close, so the screen is left even though no ad was
        // seen.
        activity.onBackPressed();
    }

    @Override
    public void onInterstitialAdClick() {
        //  Ad clicked
        Log.d("mintegral", "onInterstitialAdClick");
    }

    @Override
    public void onInterstitialClosed() {
        //  Interstitial ad closed
        Log.d("mintegral", "onInterstitialClosed");
        // The shared static AdManager.interstitialHandler is asked to preload before the activity
        // goes back, so the call does not depend on this activity staying open.
        AdManager.interstitialHandler.preload();
        activity.onBackPressed();
    }
}
