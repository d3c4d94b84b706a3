/*
 * Receives Mintegral interstitial events for the host fragment and logs each one. A load failure,
 * a show failure and a close all start the host's reward activity, so the user reaches it whether
 * or not the ad plays. A load success, a show success and a click are only logged.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.mintegral.msdk.out.InterstitialListener;

public class MintegralInterstitialListener3 implements InterstitialListener {
    public final EarnFragment host;

    public MintegralInterstitialListener3(EarnFragment host) {
        this.host = host;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        EarnFragment.startRewardActivity(host);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        EarnFragment.startRewardActivity(host);
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // Asks the shared interstitial handler to load the next ad before moving on to the reward
        // activity.
        AdManager.interstitialHandler.preload();
        EarnFragment.startRewardActivity(host);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }
}
