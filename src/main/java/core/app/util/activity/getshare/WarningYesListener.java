/*
 * Yes button of Confirm_Share_page's warning dialog; it chooses between the Facebook ad path and
 * sending the request directly.
 */
package core.app.util.activity.getshare;

import android.view.View;

import app.ads.AdManager;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

/**
 * Confirms the share request. Every AppConfig.getInterstitialInterval()-th confirmation shows a
 * Facebook interstitial first, and its listener submits the request once the ad is done; otherwise
 * the request goes out at once.
 */
public class WarningYesListener implements View.OnClickListener {

    public final Confirm_Share_page activity;

    public WarningYesListener(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Confirm_Share_page.dialog.dismiss();
        // Same shared counter as the tab screens use before opening a screen.
        if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
            AdManager.adRequestCount = 0;
            Confirm_Share_page.loadFacebookAdFor(activity);
        } else {
            AdManager.adRequestCount++;
            Confirm_Share_page.startShareRequestFor(activity);
        }
    }
}
