/*
 * AdMob interstitial callback for LikeFragment. On a load it shows the ad, and the likes screen
 * opens either when the ad closes or when the load fails. The progress dialog is closed on both
 * load outcomes.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial listener for LikeFragment.
 */
public class LikeAdMobInterstitialListener extends AdListener {
    /**
     * Every callback reaches LikeFragment's static helpers through this host.
     */
    public final LikeFragment host;

    public LikeAdMobInterstitialListener(LikeFragment likeFragment) {
        host = likeFragment;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // Only the error code is logged before falling back.
        Log.d("admob_ad", "error  " + error);
        AdManager.dismissProgress();
        // A failed load still opens the likes screen, so the click isn't lost.
        LikeFragment.openLikes(host);
    }

    @Override
    public void onAdLoaded() {
        // The progress dialog closes before the loaded check, so it never stays on screen
        // whichever branch runs.
        AdManager.dismissProgress();
        // If the ad reports not loaded here, only the dialog is dismissed and no screen opens.
        if (LikeFragment.getAdMobInterstitial(host).isLoaded()) {
            LikeFragment.getAdMobInterstitial(host).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClosed() {
        // After a shown ad, the likes screen opens when it closes.
        LikeFragment.openLikes(host);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }
}
