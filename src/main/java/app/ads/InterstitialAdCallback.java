package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import com.valbevex.fortiktok.Splash_Activity;

/**
 * Interstitial callbacks for the splash. openNextScreen opens the next screen.
 */
public class InterstitialAdCallback extends AdListener {
    public final Splash_Activity activity;

    public InterstitialAdCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        // On error the progress is dismissed and the Mintegral interstitial is shown instead; its
        // listener opens the next screen however it ends.
        AdManager.dismissProgress();
        activity.mintegralInterstitial.show();
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // show() is only called when isLoaded() returns true. Otherwise it just logs.
        if (Splash_Activity.getInterstitialAd(activity).isLoaded()) {
            Splash_Activity.getInterstitialAd(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdImpression() {

    }
}
