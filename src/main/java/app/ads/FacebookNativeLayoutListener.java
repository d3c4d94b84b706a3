/*
 * Reacts to the Audience Network full native ad kept in AdManager.nativeAd. When that exact ad
 * loads, it hides the loading view and has AdManager.showFbNativeFullAd draw the ad into the
 * container. On an error it falls back to AdManager.loadAdmobNative with the same context,
 * container and loading view, so the AdMob ad fills the same place.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeLayoutListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout loadingView;

    public FacebookNativeLayoutListener(Context context,
                                        LinearLayout adContainer,
                                        LinearLayout loadingView) {
        this.context = context;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // A null or different AdManager.nativeAd means this callback is stale, so it returns
        // before the loading view is touched.
        if (AdManager.nativeAd == null || AdManager.nativeAd != ad) {
            return;
        }
        // The placeholder is hidden before rendering, so it is gone by the time the ad is drawn
        // into the container.
        loadingView.setVisibility(View.GONE);
        AdManager.showFbNativeFullAd(AdManager.nativeAd, context, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        AdManager.loadAdmobNative(context, adContainer, loadingView);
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
