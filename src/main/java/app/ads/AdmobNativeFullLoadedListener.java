/*
 * Success-side listener for the full native AdMob ad; AdmobNativeFullAdListener handles the
 * failures. For each loaded ad it swaps the ad held in AdManager's static fields, inflates a fresh
 * admob_nativefull view, hides the loading view, fills the view through
 * AdManager.populateUnifiedAd and makes it the container's only child.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.R;

/**
 * AdMob native listener for loadAdmobNativeFull. Keeps the ad and its view in
 * AdManager.unifiedAd / AdManager.unifiedAdView and shows it in the container.
 */
public final class AdmobNativeFullLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout loadingView;
    public final LinearLayout adContainer;

    public AdmobNativeFullLoadedListener(Context context, LinearLayout loadingView, LinearLayout adContainer) {
        this.context = context;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before it is replaced.
        if (AdManager.unifiedAd != null) {
            AdManager.unifiedAd.destroy();
        }
        AdManager.unifiedAd = unifiedNativeAd;
        // The view is inflated with a null parent, so it has no layout params until addView
        // attaches it to adContainer.
        AdManager.unifiedAdView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_nativefull, null);

        loadingView.setVisibility(View.GONE);
        AdManager.populateUnifiedAd(unifiedNativeAd, AdManager.unifiedAdView);
        Log.e("fbnative", "admob Native ad show : ");
        // removeAllViews runs first, so repeated loads still leave a single ad view in the
        // container.
        adContainer.removeAllViews();
        adContainer.addView(AdManager.unifiedAdView);
    }
}
