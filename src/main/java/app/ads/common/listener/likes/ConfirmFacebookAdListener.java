/*
 * Drives the Facebook interstitial step of the like flow for one Confirm_Like_page. A load hides
 * the progress indicator and shows the page's fbInterstitialAd at once. Only dismissal submits the
 * like request, so the request waits for the user to close the ad. Click, impression and display
 * events just log under the page's TAG.
 */
package app.ads.common.listener.likes;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;

/**
 * Facebook interstitial before the request: shown on load; on error the Mintegral interstitial is
 * tried instead; dismissing the ad goes on to the request.
 */
public class ConfirmFacebookAdListener implements InterstitialAdListener {

    public final Confirm_Like_page activity;

    public ConfirmFacebookAdListener(Confirm_Like_page activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(activity.TAG, "Interstitial ad is loaded and ready to be displayed!");
        // Hidden on both ends of the load, here and in onError, so it does not stay up whichever
        // way the load goes.
        AdManager.dismissProgress();
        activity.fbInterstitialAd.show();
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
        Confirm_Like_page.submitLikeRequestFor(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgress();
        // No request is submitted on this path; that is left to the fallback that
        // attachInterstitialListenerFor sets up.
        Confirm_Like_page.attachInterstitialListenerFor(activity);
        Log.e(activity.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
