/*
 * Connects a Facebook interstitial's callbacks to a FollowerFragment. When the ad loads, it
 * dismisses AdManager's progress indicator and shows the fragment's interstitialAd. Dismissal
 * calls launchSelected, and a load error dismisses the progress indicator and calls the fragment's
 * showInterstitialAd. The remaining callbacks only log under the fragment's logTag.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialListener2 implements InterstitialAdListener {
    private FollowerFragment activity;
    public FbInterstitialListener2(FollowerFragment activity)
    {
        this.activity = activity;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(activity.logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(activity.logTag, "Interstitial ad dismissed.");
        activity.launchSelected();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        AdManager.dismissProgress();
        // A failed load does not call launchSelected here; whatever happens next is left to the
        // fragment's showInterstitialAd.
        activity.showInterstitialAd();
        Log.e(activity.logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(activity.logTag, "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgress();
        // Shows the fragment's interstitialAd field rather than the callback's ad, so that field
        // must hold the ad whose load triggered this callback.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(activity.logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(activity.logTag, "Interstitial ad impression logged!");
    }
}
