/*
 * Facebook interstitial callback on the earn path. The ad loads, is shown at once, and its
 * dismissal opens the reward activity. A load error instead closes the progress dialog and
 * registers the Mintegral listener. Logging uses EarnFragment's tag.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial step. It shows the ad as soon as it loads, and on error it hands over to
 * the Mintegral listener.
 */
public class EarnFbInterstitialListener implements InterstitialAdListener {
    /**
     * Every callback reaches EarnFragment's static helpers through this host.
     */
    public final EarnFragment host;

    public EarnFbInterstitialListener(EarnFragment host) {
        this.host = host;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(EarnFragment.getLogTag(host), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(EarnFragment.getLogTag(host), "Interstitial ad dismissed.");
        // Dismissing the ad is the normal way on to the reward activity.
        EarnFragment.startRewardActivity(host);
    }

    /**
     * The progress dialog is closed first, so it does not stay on screen while the Mintegral step
     * takes over.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        AdManager.dismissProgress();
        // A load error switches to the Mintegral fallback instead of opening the reward screen
        // directly.
        EarnFragment.registerMintegralListener(host);
        Log.e(EarnFragment.getLogTag(host), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(EarnFragment.getLogTag(host), "Interstitial ad is loaded and ready to be displayed!");
        // The dialog closes before show(), so it cannot stay above the ad.
        AdManager.dismissProgress();
        // Shown the moment it loads, right after progress is dismissed.
        EarnFragment.getFbInterstitial(host).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(EarnFragment.getLogTag(host), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(EarnFragment.getLogTag(host), "Interstitial ad impression logged!");
    }
}
