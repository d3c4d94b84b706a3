/*
 * Handles the Facebook interstitial that CommentsFragment loads after enough taps. A load closes
 * the progress dialog and shows the ad at once. A dismissal opens the screen saved in
 * pendingAction. An error closes the dialog and switches to the Mintegral path, which then opens
 * that screen itself.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class CommentsInterstitialListener implements InterstitialAdListener {
    public final CommentsFragment owner;

    public CommentsInterstitialListener(CommentsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(CommentsFragment.getFragmentTag(owner), "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(CommentsFragment.getFragmentTag(owner), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgress();
        // getInterstitialAd returns the ad from the latest loadFacebookInterstitial call, which is
        // the one this listener was attached to.
        CommentsFragment.getInterstitialAd(owner).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdManager.dismissProgress();
        // The pending screen is not opened here; CommentsMintegralListener opens it when the
        // Mintegral ad closes or fails.
        CommentsFragment.setupInterstitialCallback(owner);
        Log.e(CommentsFragment.getFragmentTag(owner), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(CommentsFragment.getFragmentTag(owner), "Interstitial ad dismissed.");
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(CommentsFragment.getFragmentTag(owner), "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(CommentsFragment.getFragmentTag(owner), "Interstitial ad impression logged!");
    }
}
