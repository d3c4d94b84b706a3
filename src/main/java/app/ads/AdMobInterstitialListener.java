/*
 * Reacts to AdMob interstitial events for Learn_Activty. A load failure hides the progress dialog
 * and falls back to a Facebook interstitial. A successful load hides the dialog and shows the ad,
 * and closing the ad continues through openUrlActivity.
 */
package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.Learn_Activty;

import com.google.android.gms.ads.AdListener;

public class AdMobInterstitialListener extends AdListener {
    public final Learn_Activty activity;

    public AdMobInterstitialListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        Learn_Activty.loadFacebookInterstitial(activity);
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // The isLoaded check guards show(). If it is false, only a log line is written and no
        // navigation happens.
        if (Learn_Activty.getAdMobInterstitial(activity).isLoaded()) {
            Learn_Activty.getAdMobInterstitial(activity).show();
        } else {
            Log.d("Interstitial", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        Learn_Activty.openUrlActivity(activity);

    }

    @Override
    public void onAdClicked() {

    }
}
