package app.ads2;

import android.util.Log;

import app.ads.AdManager;

/**
 * AdMob interstitial callbacks for CommentsFragment. Both onAdClosed() and onAdFailedToLoad(int) open the pending screen,
 * so the user reaches it whether or not the ad shows.
 */
public class CommentsAdmobFullScreenListener extends com.google.android.gms.ads.AdListener {
    public final CommentsFragment owner;

    public CommentsAdmobFullScreenListener(CommentsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void onAdFailedToLoad(int code) {
        Log.d("admob_ad", "error  " + code);
        AdManager.dismissProgress();
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        AdManager.dismissProgress();
        // show() runs only when isLoaded() returns true. Otherwise only a log line is written, and no screen
        // opens here.
        if (CommentsFragment.getAdmobInterstitial(owner).isLoaded()) {
            CommentsFragment.getAdmobInterstitial(owner).show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdImpression() {

    }
}
