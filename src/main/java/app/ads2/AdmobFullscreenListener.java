package app.ads2;

import android.util.Log;

import app.ads.AdManager;
import com.google.android.gms.ads.AdListener;

/**
 * An error code in onAdFailedToLoad(int) hands over to the Mintegral listener, and onAdClosed() opens the reward activity.
 */
public class AdmobFullscreenListener extends AdListener {
    public final EarnFragment host;

    public AdmobFullscreenListener(EarnFragment host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // show() runs only when isLoaded() returns true. Otherwise the call is only logged.
        if (EarnFragment.getAdmobInterstitial(host).isLoaded()) {
            EarnFragment.getAdmobInterstitial(host).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        Log.d("admob_ad", "error  " + code);
        AdManager.dismissProgress();
        EarnFragment.registerMintegralListener(host);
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

    @Override
    public void onAdClosed() {
        EarnFragment.startRewardActivity(host);
    }
}
