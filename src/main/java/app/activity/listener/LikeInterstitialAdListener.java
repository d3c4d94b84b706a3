/*
 * Receives Facebook interstitial callbacks for the like screen. A loaded ad clears the progress
 * dialog and is shown at once, and dismissing the ad sends the activity back. A load error clears
 * the progress and calls callShowMintegral, so a different ad network is tried. All other
 * callbacks only write log lines under the activity's tag.
 */
package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;

public class LikeInterstitialAdListener implements InterstitialAdListener {

    public final Do_Like_Activty activity;

    public LikeInterstitialAdListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(Do_Like_Activty.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        AdManager.dismissProgress();
        // show() is called directly on load, with no isLoaded check like the one in the AdMob
        // listener.
        Do_Like_Activty.getFbInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(Do_Like_Activty.getTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(Do_Like_Activty.getTag(activity), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(Do_Like_Activty.getTag(activity), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(Do_Like_Activty.getTag(activity), "Interstitial ad dismissed.");
        // onBackPressed runs only after the user closes the ad, not when the ad is first
        // displayed.
        activity.onBackPressed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgress();
        // On this screen the error fallback is callShowMintegral, whereas the following screen
        // calls showInterstitialFromActivity.
        Do_Like_Activty.callShowMintegral(activity);
        Log.e(Do_Like_Activty.getTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }
}
