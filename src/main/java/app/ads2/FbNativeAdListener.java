/*
 * Facebook native ad callbacks that place a loaded ad into a container and fall back to Admob on
 * failure. The context and both layouts are held so that either path renders into the same views.
 * The ad itself is read from LikeFragment's shared facebookNative field.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class FbNativeAdListener implements NativeAdListener {
    public final LinearLayout adContainer;
    public final Context context;
    public final LinearLayout placeholderLayout;

    public FbNativeAdListener(Context context2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        context = context2;
        adContainer = linearLayout;
        placeholderLayout = linearLayout2;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // On any Facebook error, the same container and placeholder go to the Admob loader, so a
        // second network gets a chance to fill the slot.
        LikeFragment.loadAdMobNative(context, adContainer, placeholderLayout);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Only the ad currently stored in LikeFragment.facebookNative is rendered, so a callback
        // for an earlier request, or one after the field was cleared, is ignored.
        if (LikeFragment.facebookNative != null && LikeFragment.facebookNative == ad) {
            placeholderLayout.setVisibility(View.GONE);
            LikeFragment.showFacebookNative(LikeFragment.facebookNative, context, adContainer);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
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
