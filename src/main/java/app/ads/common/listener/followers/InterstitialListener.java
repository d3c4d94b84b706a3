/*
 * Listens to the Mintegral SDK's interstitial events for a Get_Followers_Activity. Every way the
 * ad can end (failing to load, failing to show or being closed) calls sendFollowRequestFor, so the
 * confirmed request goes out whatever happens to the ad. Load success, show success and click are
 * only logged under the "mintegral" tag.
 */
package app.ads.common.listener.followers;

import android.util.Log;

import app.ads.AdManager;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

/**
 * Mintegral interstitial, the fallback before the request. Load failure, show failure and close
 * all go on to the request.
 */
public class InterstitialListener implements com.mintegral.msdk.out.InterstitialListener {

    public final Get_Followers_Activity activity;

    public InterstitialListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        // Loading alone sends nothing; the request waits for the ad to fail or close.
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        Get_Followers_Activity.sendFollowRequestFor(activity);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        // A failure to show is treated like a close, so a loaded ad that cannot appear does not
        // hold up the request.
        Get_Followers_Activity.sendFollowRequestFor(activity);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // The next interstitial is preloaded before going on.
        AdManager.interstitialHandler.preload();
        // Reached when the user closes the ad, so the request follows the ad instead of running
        // beside it.
        Get_Followers_Activity.sendFollowRequestFor(activity);
    }
}
