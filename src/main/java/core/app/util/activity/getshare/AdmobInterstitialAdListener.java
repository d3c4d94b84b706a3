/*
 * Callback for Confirm_Share_page's AdMob interstitial that ends the ad step of a share request.
 * It clears the progress dialog, shows the ad when it is ready, and calls startShareRequestFor
 * when the ad fails or is closed.
 */
package core.app.util.activity.getshare;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

/**
 * AdMob interstitial before the request: shown once loaded; a failed load or closing the ad goes
 * on to the request.
 */
public class AdmobInterstitialAdListener extends AdListener {

    public final Confirm_Share_page activity;

    public AdmobInterstitialAdListener(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // isLoaded is checked again before show; if it reports false, only a log line is written.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // Unlike the Facebook listener, a failure here tries no other ad network.
        Confirm_Share_page.startShareRequestFor(activity);
    }

    @Override
    public void onAdClosed() {
        Confirm_Share_page.startShareRequestFor(activity);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }
}
