/*
 * Handles OK on the win dialog by dismissing it, stamping AdManager.lastAdTime with the current
 * time, and then starting one of two interstitial paths through Scratch_Card_Activity's static
 * helpers, chosen by activity.showAds.
 */
package app.core.common.listener;

import android.view.View;

import app.ads.AdManager;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;

/**
 * OK on the win dialog: closes it and shows an interstitial. The card is submitted by the
 * interstitial listeners when that ad is dismissed.
 */
public class OkClickListener implements View.OnClickListener {

    public final Scratch_Card_Activity activity;

    public OkClickListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // A nonzero lastAdTime marks the reward as pending until the ad is dismissed.
        AdManager.lastAdTime = System.currentTimeMillis();
        // As for the native ad: only an exact "facebook" selects Facebook; any other value uses
        // Mintegral. Each listener falls back to the other network.
        if (activity.showAds.equals("facebook")) {
            // This is the Facebook path; showAds must be non-null, because equals is called on it.
            Scratch_Card_Activity.runLoadInterstitialAd(activity);
        } else {
            Scratch_Card_Activity.runSetInterstitialListener(activity);
        }
    }
}
