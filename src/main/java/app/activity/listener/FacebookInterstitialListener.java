/*
 * Drives the scratch-card interstitial from Audience Network. The ad is shown as soon as it loads.
 * On dismissal, AdManager.lastAdTime decides the result: a non-zero value is reset to 0 and the
 * scratch card is submitted, while zero gives a "not completed" toast. A load error closes the
 * progress dialog and, when showAds is "facebook", calls runSetInterstitialListener.
 */
package app.activity.listener;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final Scratch_Card_Activity activity;

    public FacebookInterstitialListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("fb_full", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("fb_full", "Interstitial ad dismissed.");
        // Resetting to 0 before submitting means a later dismissal with no new non-zero value
        // produces the toast instead of a second submit.
        if (AdManager.lastAdTime != 0) {
            AdManager.lastAdTime = 0;
            Scratch_Card_Activity.runSubmitScratchCard(activity);
        } else {
            Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgress();
        if (activity.showAds.equals("facebook")) {
            Scratch_Card_Activity.runSetInterstitialListener(activity);
        }
        Log.e("fb_full", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fb_full", "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgress();
        // Shown right away, so for the user loading and displaying happen as one step.
        Scratch_Card_Activity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fb_full", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fb_full", "Interstitial ad impression logged!");
    }
}
