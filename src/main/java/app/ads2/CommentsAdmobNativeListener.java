/*
 * Takes a loaded AdMob unified native ad for the comments screen and puts it in the ad container.
 * The shown ad is held in a static CommentsFragment field, so it is shared by every fragment
 * instance. The ad view is inflated from a fixed layout and filled by AdManager.populateUnifiedAd
 * before it is attached.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.R;

public final class CommentsAdmobNativeListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    public final LinearLayout adPlaceholder;
    public final LinearLayout adContainer;

    public CommentsAdmobNativeListener(Context context, LinearLayout adPlaceholder, LinearLayout adContainer) {
        this.context = context;
        this.adPlaceholder = adPlaceholder;
        this.adContainer = adContainer;
    }

    /**
     * Releases the previously shown ad and displays the newly loaded one.
     */
    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd ad) {
        if (CommentsFragment.admobNativeAd != null) {
            CommentsFragment.admobNativeAd.destroy();
        }

        // The static field keeps the shown ad so the next load can call destroy() on it before replacing
        // it.
        CommentsFragment.admobNativeAd = ad;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull,
                null);

        // CommentsFragment.loadAdmobNative passes its loading view as adPlaceholder, so this hides
        // the loading indicator once an ad arrives.
        adPlaceholder.setVisibility(View.GONE);
        AdManager.populateUnifiedAd(ad, adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first keeps at most one ad view in the container, even after repeated loads.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
