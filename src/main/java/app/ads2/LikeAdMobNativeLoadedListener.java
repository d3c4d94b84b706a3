/*
 * AdMob native callback for LikeFragment. Each loaded ad replaces the one held in LikeFragment's
 * static admobNativeAd, is bound into a freshly inflated view, and becomes the only view in the
 * container, while the placeholder layout is hidden.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.AdManager;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.R;

/**
 * AdMob native listener that swaps the loaded ad into the container.
 */
public final class LikeAdMobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    /**
     * This container receives the inflated ad view.
     */
    public final LinearLayout adContainer;
    /**
     * Used only to obtain the layout inflater.
     */
    public final Context context;
    /**
     * This layout is hidden once an ad is ready.
     */
    public final LinearLayout placeholderLayout;

    /**
     * Arguments are the placeholder first, then the ad container.
     */
    public LikeAdMobNativeLoadedListener(Context context2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        context = context2;
        placeholderLayout = linearLayout;
        adContainer = linearLayout2;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // admobNativeAd is a static field shared by every listener. Each new load therefore
        // destroys whichever ad any listener stored last.
        if (LikeFragment.admobNativeAd != null) {
            // The previous ad is destroyed before its reference is replaced, so it is released.
            LikeFragment.admobNativeAd.destroy();
        }
        LikeFragment.admobNativeAd = unifiedNativeAd;
        // The inflater is requested by its service name, and with no parent the root's XML layout
        // params are not applied.
        UnifiedNativeAdView view = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        placeholderLayout.setVisibility(View.GONE);
        // The ad is bound to the view before the view is added, so the container never shows an
        // empty ad layout.
        AdManager.populateUnifiedAd(unifiedNativeAd, view);
        Log.e("fbnative", "admob Native ad show : ");
        // Cleared so the container holds only the newest ad.
        adContainer.removeAllViews();
        adContainer.addView(view);
    }
}
