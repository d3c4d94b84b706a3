package app.ads2;

import android.util.Log;

import app.ads.AdManager;

/**
 * Both a load failure and closing the ad end in launchSelected, so the chosen screen opens either
 * way.
 */
public class AdMobInterstitialListener2 extends com.google.android.gms.ads.AdListener {
    private FollowerFragment activity;
    public AdMobInterstitialListener2(FollowerFragment activity){
        this.activity = activity;
    }


    // Called only when AdMob interstitial ad fails to load
    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("admob_ad", "error  " + i);
        // The progress dialog is dismissed before navigating, so it does not outlive the failed
        // request.
        AdManager.dismissProgress();
        activity.launchSelected();
    }

    // Called only when AdMob interstitial ad is loaded and ready to be displayed
    @Override
    public void onAdLoaded() {

        AdManager.dismissProgress();
        if (activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    // Called only when AdMob interstitial ad is closed
    @Override
    public void onAdClosed() {
        activity.launchSelected();
    }

    // Other listener methods you can optionally implement
    @Override
    public void onAdClicked() {}
    @Override
    public void onAdOpened() {}
    @Override
    public void onAdImpression() {}
}
