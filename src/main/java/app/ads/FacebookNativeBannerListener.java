/*
 * Waits for the Audience Network native banner held in AdManager.nativeBannerAd. Once that same ad
 * loads, it passes the ad to AdManager.showFbBannerAd for the given container. A load error falls
 * back to an AdMob banner in the same container, and clicks, impressions and media downloads are
 * only logged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeBannerListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adContainer;

    public FacebookNativeBannerListener(Context context, LinearLayout adContainer) {
        this.context = context;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");

        // The identity check drops callbacks from any ad that is no longer the one held in
        // AdManager.nativeBannerAd, such as one replaced by a later load.
        if (AdManager.nativeBannerAd == null || AdManager.nativeBannerAd != ad) {
            return;
        }

        AdManager.showFbBannerAd(AdManager.nativeBannerAd, context, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        AdManager.loadAdmobBanner(context, adContainer);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
