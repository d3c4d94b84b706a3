/*
 * Routes the AdMob interstitial on the comment confirm page to the comment request. A loaded ad is
 * shown, and a failed load or a closed ad both call Confirm_Comment_page.submitCommentRequestFor,
 * so the request goes out only after the ad.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.util.Log;

import app.ads.AdManager;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob interstitial before the request: shown once loaded; a failed load or closing the ad goes
 * on to the request.
 */
public class CommentAdMobAdListener extends AdListener {

    public final Confirm_Comment_page activity;

    public CommentAdMobAdListener(Confirm_Comment_page activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The loading dialog is taken down before the ad is shown or skipped, so it never sits
        // over the ad.
        AdManager.dismissProgress();
        if (activity.adMobInterstitial.isLoaded()) {
            activity.adMobInterstitial.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // With no ad to close, this is the only place the request can start after a failed load.
        Confirm_Comment_page.submitCommentRequestFor(activity);
    }

    @Override
    public void onAdClosed() {
        Confirm_Comment_page.submitCommentRequestFor(activity);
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
