/*
 * Listens to the AdMob interstitial held in Confirm_Like_page.interstitialAd during a like
 * request. A failed load and the user closing the ad both call submitLikeRequestFor, so the
 * request follows the ad either way. Open, click and impression events are ignored.
 */
package app.ads.common.listener.likes;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;

/**
 * AdMob interstitial before the request: shown once loaded; a failed load or closing the ad goes
 * on to the request.
 */
public class AdMobAdListener extends AdListener {

    public final Confirm_Like_page activity;

    public AdMobAdListener(Confirm_Like_page activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // If isLoaded reports false, nothing is shown and this callback submits no request.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // The error code is only logged; every load failure is handled the same way.
        Confirm_Like_page.submitLikeRequestFor(activity);
    }

    @Override
    public void onAdClosed() {
        Confirm_Like_page.submitLikeRequestFor(activity);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }
}
