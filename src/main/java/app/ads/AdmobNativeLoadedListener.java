/*
 * Receives a loaded AdMob unified native ad and shows it in the given container. It stores the ad
 * in Url_Activity's static slot and inflates the full native layout into Url_Activity's static
 * adView. AdManager.populateUnifiedAd then fills that view, and it becomes the container's only
 * child. Because the slot and view are static, every instance of this listener shares them, and
 * each newly loaded ad replaces the one shown before.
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
import com.valbevex.fortiktok.Url_Activity;

public class AdmobNativeLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Url_Activity urlActivity;
    public final Context context;
    public final LinearLayout loadingView;
    public final LinearLayout adContainer;

    public AdmobNativeLoadedListener(Url_Activity urlActivity, Context context,
                                     LinearLayout loadingView, LinearLayout adContainer) {
        this.urlActivity = urlActivity;
        this.context = context;
        this.loadingView = loadingView;
        this.adContainer = adContainer;
    }

    /**
     * Leaves urlActivity null; onUnifiedNativeAdLoaded reads only the context, the two layouts and
     * the static Url_Activity fields, so both constructors behave the same on load.
     */
    public AdmobNativeLoadedListener(Context context, LinearLayout loadingView, LinearLayout adContainer) {
        this(null, context, loadingView, adContainer);
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd admob_nativeAd) {
        // The previous static slot, if any, gets destroy() before it is replaced.
        if (Url_Activity.admobSlot != null) {
            Url_Activity.admobSlot.destroy();
        }
        Url_Activity.admobSlot = admob_nativeAd;
        // Inflated with a null parent, so the view gets no layout params from adContainer until
        // addView attaches it below.
        Url_Activity.adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.custom_get_admob_nativefull, null);

        loadingView.setVisibility(View.GONE);
        AdManager.populateUnifiedAd(admob_nativeAd, Url_Activity.adView);
        Log.e("fbnative", "admob Native ad show : ");
        // Clearing first keeps the container holding just this ad view, even when loads repeat.
        adContainer.removeAllViews();
        adContainer.addView(Url_Activity.adView);

    }
}
