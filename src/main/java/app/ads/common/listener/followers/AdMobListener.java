/*
 * Interstitial listener for Get_Followers_Activity that ties the ad to the follow request. The
 * request goes out through Get_Followers_Activity.sendFollowRequestFor, either after the ad closes
 * or at once when loading fails.
 */
package app.ads.common.listener.followers;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;
import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

/**
 * AdMob interstitial before the request: shown once loaded; a failed load or closing the ad goes
 * on to the request.
 */
public class AdMobListener extends AdListener {

    public final Get_Followers_Activity activity;

    public AdMobListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The progress dialog is hidden here and on failure, so it is gone before the ad opens;
        // onAdClosed does not touch it.
        AdManager.dismissProgress();
        // When isLoaded is false here, nothing is shown and this callback sends no request.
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
        Get_Followers_Activity.sendFollowRequestFor(activity);
    }

    @Override
    public void onAdClosed() {
        Get_Followers_Activity.sendFollowRequestFor(activity);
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
