/*
 * Handles one Audience Network native ad that is passed in at construction and shown in a
 * FrameLayout. When an ad loads, the loading view is hidden. If the loaded ad is that same
 * instance, the container becomes visible and AdManager.showFbNativeAdLayout draws it. On error, a
 * Mintegral native ad is requested through AdManager.loadMintegralNative with the same views.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeMediaListener implements NativeAdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;
    /**
     * The ad that callbacks are compared against; unlike the other Facebook listeners, this one
     * holds it per instance instead of reading a static field.
     */
    public final NativeAd nativeAd;

    public FacebookNativeMediaListener(Activity activity, FrameLayout adContainer,
                                       FrameLayout loadingView, NativeAd nativeAd) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FB native", "onAdClicked");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB native", "onAdLoaded");
        Log.d("fb_native", "onAdLoaded ");

        // Hidden before the identity check, so a callback for a different ad still removes the
        // placeholder while leaving the container hidden.
        loadingView.setVisibility(View.GONE);

        if (nativeAd != ad) {
            return;
        }

        adContainer.setVisibility(View.VISIBLE);
        AdManager.showFbNativeAdLayout(activity, nativeAd, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Mintegral gets the same container and loading view, so its ad appears where this one
        // would have; the fallback starts before the error is logged.
        AdManager.loadMintegralNative(activity, adContainer, loadingView);
        Log.d("fb_native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
        Log.e("FB native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB native", "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB native", "onMediaDownloaded");
    }
}
