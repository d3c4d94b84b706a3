/*
 * Handles the confirm button of the like warning dialog, choosing between an interstitial and an
 * immediate request. The dialog is dismissed first in both branches, before any ad or request
 * begins.
 */
package app.ads.common.listener.likes;

import android.view.View;

import app.ads.AdManager;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;

/**
 * Confirms the like request. Every AppConfig.getInterstitialInterval()-th confirmation shows a
 * Facebook interstitial first, and its listener submits the request once the ad is done; otherwise
 * the request goes out at once.
 */
public class ConfirmYesClickListener implements View.OnClickListener {

    public final Confirm_Like_page activity;

    public ConfirmYesClickListener(Confirm_Like_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Confirm_Like_page.dialog.dismiss();
        // Same shared counter as the tab screens use before opening a screen.
        if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
            // With an interval of 2 and the counter at 0, the first two confirmations submit
            // directly and raise it to 2; the third finds 2, resets it to 0 and loads the ad.
            AdManager.adRequestCount = 0;
            Confirm_Like_page.loadFacebookInterstitialFor(activity);
        } else {
            AdManager.adRequestCount = AdManager.adRequestCount + 1;
            Confirm_Like_page.submitLikeRequestFor(activity);
        }
    }
}
