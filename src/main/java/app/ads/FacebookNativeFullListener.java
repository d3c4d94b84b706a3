/*
 * Listener for the Facebook full native ad kept in AdManager.nativeAd. Unlike
 * FacebookCustomNativeListener it holds no ad of its own and checks the static field when a load
 * arrives. A match hides the loading view and draws through AdManager.showFbNativeFullAd. An error
 * logs the message and starts the AdMob full path, whose own listeners then manage the same
 * loading view.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook full native listener for loadFbNativeWithVisibility. On error it falls back to the
 * AdMob full native ad with the same container and loading view.
 */
public final class FacebookNativeFullListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout loadingView;

    public FacebookNativeFullListener(Context context, LinearLayout adContainer, LinearLayout loadingView) {
        this.context = context;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the current AdManager.nativeAd is drawn.
        if (AdManager.nativeAd == null || AdManager.nativeAd != ad) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        AdManager.showFbNativeFullAd(AdManager.nativeAd, context, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        AdManager.loadAdmobNativeFull(context, adContainer, loadingView);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
