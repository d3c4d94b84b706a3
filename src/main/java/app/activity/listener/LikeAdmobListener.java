package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import com.google.android.gms.ads.AdListener;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;

/**
 * Overrides of AdListener callbacks. Unlike the following screen, onAdFailedToLoad only logs and clears the
 * progress, so an error keeps the user here.
 */
public class LikeAdmobListener extends AdListener {

    public final Do_Like_Activty activity;

    public LikeAdmobListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // If isLoaded() is false, the ad is skipped with a log line and the screen stays.
        if (Do_Like_Activty.getAdmobInterstitial(activity).isLoaded()) {
            Do_Like_Activty.getAdmobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
    }

    @Override
    public void onAdClosed() {
        activity.onBackPressed();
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
