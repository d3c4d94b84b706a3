/*
 * Takes a loaded AdMob unified native ad and puts it on screen in place of the loading view. The
 * ad view is inflated fresh on each callback and filled in by AdManager.populateUnifiedAd. It
 * empties the ad layout before adding the new view, so one native ad is shown in it at a time. The
 * ad that was held before is destroyed, and the new one is kept in the static
 * FollowerFragment.unifiedNativeAd.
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

public final class AdMobNativeLoadedListener2 implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private LinearLayout loadingLayout;
    private LinearLayout adLayout;
    private Context context;

    /**
     * Argument order is loading layout first, then ad layout, the reverse of FbNativeAdListener2's
     * constructor.
     */
    public AdMobNativeLoadedListener2(Context context, LinearLayout loadingLayout, LinearLayout adLayout) {
        this.context=context;
        this.loadingLayout=loadingLayout;
        this.adLayout=adLayout;
    }

    @Override
    public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd mNativeAd) {
        // Destroy the previously shown ad
        if ( FollowerFragment.unifiedNativeAd != null )
        {
            FollowerFragment.unifiedNativeAd.destroy();
        }
        // The next load callback destroys the ad stored here, so this field must point at the ad
        // currently on screen.
        FollowerFragment.unifiedNativeAd = mNativeAd;

        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_nativefull, null );

        loadingLayout.setVisibility(View.GONE);

        AdManager.populateUnifiedAd( mNativeAd, adView );
        Log.e("fbnative", "admob Native ad show : " );


        adLayout.removeAllViews();
        adLayout.addView(adView);

    }
}
