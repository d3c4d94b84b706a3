/*
 * For each confirmation, decides between showing an ad first and sending the request directly,
 * using the shared AdManager.adRequestCount.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.view.View;

import app.ads.AdManager;
import app.ads.AppConfig;

/**
 * Confirms the comment request. Every AppConfig.getInterstitialInterval()-th confirmation shows a
 * Facebook interstitial first, and its listener submits the request once the ad is done; otherwise
 * the request goes out at once.
 */
public class CommentRequestConfirmListener implements View.OnClickListener {

    public final Confirm_Comment_page activity;

    public CommentRequestConfirmListener(Confirm_Comment_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The warning dialog closes before either path, so it is never left over the ad.
        Confirm_Comment_page.dialog.dismiss();
        // Same shared counter as the tab screens use before opening a screen.
        if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
            // With an interval of 3, confirmations at counts 0, 1 and 2 submit directly and raise
            // the count to 3. The fourth sees 3, resets to 0 and loads the ad.
            AdManager.adRequestCount = 0;
            Confirm_Comment_page.loadFacebookInterstitialFor(activity);
        } else {
            AdManager.adRequestCount++;
            Confirm_Comment_page.submitCommentRequestFor(activity);
        }
    }
}
