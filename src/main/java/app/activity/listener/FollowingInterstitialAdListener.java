/*
 * Receives Facebook interstitial callbacks for the following screen. When the ad loads, the
 * progress dialog is dismissed and the activity's Facebook interstitial is shown. When the user
 * dismisses the ad, the activity goes back. A load error dismisses the progress and passes control
 * to showInterstitialFromActivity, so a different ad path runs instead. The remaining callbacks
 * only log under the activity's tag.
 */
package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;

public class FollowingInterstitialAdListener implements InterstitialAdListener {

    public final Do_Following_Activity activity;

    public FollowingInterstitialAdListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Do_Following_Activity.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        AdManager.dismissProgress();
        // The ad is shown straight from onAdLoaded, with no separate isLoaded check like the one
        // in the AdMob listener.
        Do_Following_Activity.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(Do_Following_Activity.getTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Do_Following_Activity.getTag(activity), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Do_Following_Activity.getTag(activity), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Do_Following_Activity.getTag(activity), "Interstitial ad dismissed.");
        // Leaving the screen waits for this callback, so the user sees the whole ad before
        // onBackPressed runs.
        activity.onBackPressed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgress();
        // The fallback is started before the error is logged, so the log line comes after the next
        // ad request has begun.
        Do_Following_Activity.showInterstitialFromActivity(activity);
        Log.e(Do_Following_Activity.getTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
