/*
 * Callback for Confirm_Share_page's Facebook interstitial. A successful load clears the progress
 * dialog and shows fbinterstitialAd at once, and dismissal starts the share request. An error
 * clears the progress dialog and registers the Mintegral listener, which then owns the rest of the
 * flow.
 */
package core.app.util.activity.getshare;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

/**
 * Facebook interstitial before the request: shown on load; on error the Mintegral interstitial is
 * tried instead; dismissing the ad goes on to the request.
 */
public class FbInterstitialAdListener implements InterstitialAdListener {

    public final Confirm_Share_page activity;

    public FbInterstitialAdListener(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgress();
        // Shows the activity's field rather than the Ad argument, so that field must be the same
        // instance that loaded.
        activity.fbinterstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(activity.TAG, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(activity.TAG, "Interstitial ad dismissed.");
        Confirm_Share_page.startShareRequestFor(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgress();
        // No request is sent from this branch; it starts only from whatever listener
        // registerInterstitialListenerFor sets up.
        Confirm_Share_page.registerInterstitialListenerFor(activity);
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
