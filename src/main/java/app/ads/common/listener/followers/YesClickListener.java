/*
 * Handles the confirm button of the follow warning dialog, choosing between an interstitial and an
 * immediate request. The dialog is dismissed first in both branches, before any ad or request
 * begins.
 */
package app.ads.common.listener.followers;

import android.view.View;

import app.ads.AdManager;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

/**
 * Confirms the follow request. Every AppConfig.getInterstitialInterval()-th confirmation shows a
 * Facebook interstitial first, and its listener sends the request once the ad is done; otherwise
 * the request goes out at once.
 */
public class YesClickListener implements View.OnClickListener {

    public final Get_Followers_Activity activity;

    public YesClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Get_Followers_Activity.dialog.dismiss();
        // Same shared counter as the tab screens use before opening a screen.
        if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
            // With an interval of 3 and the counter at 0, confirmations one to three send directly
            // and raise it to 3; the fourth finds 3, resets it to 0 and loads the ad.
            AdManager.adRequestCount = 0;
            Get_Followers_Activity.loadFacebookInterstitialFor(activity);
        } else {
            AdManager.adRequestCount = AdManager.adRequestCount + 1;
            Get_Followers_Activity.sendFollowRequestFor(activity);
        }
    }
}
