/*
 * Listens to the Mintegral SDK's interstitial events for a Confirm_Like_page. Failing to load,
 * failing to show and being closed all call submitLikeRequestFor, so the confirmed like request
 * goes out whatever happens to the ad. Load success, show success and click are only logged under
 * the "mintegral" tag.
 */
package app.ads.common.listener.likes;

import android.util.Log;

import app.ads.AdManager;

import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;

/**
 * Mintegral interstitial, the fallback before the request. Load failure, show failure and close
 * all go on to the request.
 */
public class ConfirmInterstitialListener implements com.mintegral.msdk.out.InterstitialListener {

    public final Confirm_Like_page activity;

    public ConfirmInterstitialListener(Confirm_Like_page activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        // Loading alone submits nothing; the request waits for the ad to fail or close.
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        Confirm_Like_page.submitLikeRequestFor(activity);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        // A failure to show is treated like a close, so an ad that cannot appear does not hold up
        // the request.
        Confirm_Like_page.submitLikeRequestFor(activity);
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
        // Reached when the user closes the ad, so the request follows the ad rather than running
        // beside it.
        Confirm_Like_page.submitLikeRequestFor(activity);
    }
}
