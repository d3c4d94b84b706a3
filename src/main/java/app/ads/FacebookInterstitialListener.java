/*
 * Facebook interstitial callbacks for Learn_Activty. When the ad loads, the progress dialog is
 * hidden and the ad is shown at once. Dismissal and errors both continue through openUrlActivity,
 * so the user moves on whether or not an ad appears. The remaining callbacks only log.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.Learn_Activty;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final Learn_Activty activity;

    public FacebookInterstitialListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("Interstitial", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("Interstitial", "Interstitial ad dismissed.");
        Learn_Activty.openUrlActivity(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        AdManager.dismissProgress();
        // No other network is tried after an error; navigation proceeds so the flow does not stall
        // behind a failed ad.
        Learn_Activty.openUrlActivity(activity);
        Log.e("Interstitial", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("Interstitial", "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        AdManager.dismissProgress();
        // The ad is shown as soon as it loads, not at a later trigger; onInterstitialDismissed
        // then drives the next step.
        Learn_Activty.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("Interstitial", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("Interstitial", "Interstitial ad impression logged!");
    }
}
