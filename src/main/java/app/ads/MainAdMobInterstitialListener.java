/*
 * AdMob interstitial callbacks for MainActivity. A successful load hides the progress dialog and
 * shows the ad. A load failure or the ad closing both call updateTabIcons, so the screen continues
 * either way.
 */
package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.MainActivity;

import com.google.android.gms.ads.AdListener;

public class MainAdMobInterstitialListener extends AdListener {
    public final MainActivity activity;

    public MainAdMobInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // If the ad is not ready, only a log line is written and updateTabIcons is not called from
        // here.
        if (MainActivity.getAdMobInterstitial(activity).isLoaded()) {
            MainActivity.getAdMobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onAdClicked() {

    }
}
