/*
 * Mintegral interstitial listener for the follow screen. It leaves the screen through
 * onBackPressed when the ad fails to load, fails to show, or is closed. Closing also starts the
 * next preload through AdManager.interstitialHandler. Success and click events are only logged.
 */
package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import com.mintegral.msdk.out.InterstitialListener;

public class FollowingInterstitialListener implements InterstitialListener {

    public final Do_Following_Activity activity;

    public FollowingInterstitialListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadFail(String s) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + s);
        activity.onBackPressed();
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialShowFail(String s) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + s);
        activity.onBackPressed();
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // The preload starts before the screen is left, so the shared handler is already loading
        // the next ad.
        AdManager.interstitialHandler.preload();
        activity.onBackPressed();
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }
}
