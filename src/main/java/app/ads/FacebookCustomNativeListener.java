/*
 * Listener for one Facebook native ad shown as a custom card. It holds the activity, the card
 * container, the loading view and the ad object it was created for. A load of that same ad reveals
 * the container, hides the loading view and passes drawing to AdManager.showCustomFbNativeAd. An
 * error logs the message and hands the same views to loadMintegralCustomNative. The click,
 * impression and media callbacks do nothing.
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

/**
 * Facebook native card listener. On error it falls back to a Mintegral custom native ad.
 */
public final class FacebookCustomNativeListener implements NativeAdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;
    public final NativeAd nativeAd;

    public FacebookCustomNativeListener(Activity activity, FrameLayout adContainer,
                                      FrameLayout loadingView, NativeAd nativeAd) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Loads for any other ad are ignored, and the loading view stays visible in that case.
        if (nativeAd != ad) {
            return;
        }

        // Container shown before the spinner is hidden.
        adContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        AdManager.showCustomFbNativeAd(activity, nativeAd, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fbnative", "error = " + adError.getErrorMessage());
        // Fallback reuses the same container and loading view.
        AdManager.loadMintegralCustomNative(activity, adContainer, loadingView);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
