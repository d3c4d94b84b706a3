package app.activity.listener;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import app.ads.AdManager;

/**
 * Overrides of AdListener callbacks. onAdFailedToLoad and onAdClosed both navigate back, so an error or close leaves this
 * screen.
 */
public class FollowingAdmobListener extends AdListener {

    public final Do_Following_Activity activity;

    public FollowingAdmobListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // If isLoaded() is false, nothing is shown and only a log line is written. The screen stays put.
        if (Do_Following_Activity.getAdmobInterstitial(activity).isLoaded()) {
            Do_Following_Activity.getAdmobInterstitial(activity).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // Unlike the like screen's listener, an error here also navigates back.
        activity.onBackPressed();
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
