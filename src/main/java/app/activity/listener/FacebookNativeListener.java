/*
 * Places an Audience Network native ad into a scratch-card container and falls back to Mintegral
 * on error. When showAds is "facebook", a load error hands the same host, container and loading
 * layout to runLoadMintegralNative. On load, the loading layout is hidden first. Only when the
 * loaded ad is the NativeAd this listener was built with does the container become visible and
 * runBindFacebookAd fill it.
 */
package app.activity.listener;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;

public class FacebookNativeListener implements NativeAdListener {
    public final Scratch_Card_Activity scratchActivity;
    public final Activity hostActivity;
    public final FrameLayout adContainer;
    public final FrameLayout loadingLayout;
    public final NativeAd nativeAd;

    public FacebookNativeListener(
            Scratch_Card_Activity scratchActivity,
            Activity hostActivity,
            FrameLayout adContainer,
            FrameLayout loadingLayout,
            NativeAd nativeAd) {
        this.scratchActivity = scratchActivity;
        this.hostActivity = hostActivity;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB native", "onMediaDownloaded");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Ad error callback
        if (scratchActivity.showAds.equals("facebook")) {
            // Paired with MintegralNativeListener, which falls back here only when showAds is not
            // "facebook". With "facebook" set, the order is this ad and then Mintegral, and a
            // Mintegral error stops there, so the chain ends after one fallback.
            Scratch_Card_Activity.runLoadMintegralNative(
                    scratchActivity, hostActivity, adContainer, loadingLayout);
        }

        Log.d("fb_native", "onError " + error.getErrorCode() + "  " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB native", "onAdLoaded");
        Log.d("fb_native", "onAdLoaded ");
        // Hidden before the identity check, so the loading view goes away even when a different ad
        // reports that it has loaded.
        loadingLayout.setVisibility(View.GONE);
        // Only bind the ad this listener was created for
        if (nativeAd != ad) {
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        Scratch_Card_Activity.runBindFacebookAd(scratchActivity, hostActivity, nativeAd, adContainer);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.e("FB native", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.e("FB native", "onLoggingImpression");
    }
}
