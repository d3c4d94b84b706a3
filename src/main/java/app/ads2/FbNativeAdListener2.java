package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Fills adLayout with FollowerFragment's current Facebook native ad. On failure it hands the same
 * layouts to the AdMob native loader.
 */
public final class FbNativeAdListener2 implements NativeAdListener {
    private LinearLayout adLayout;
    private LinearLayout loadingLayout;
    private Context context;

    public FbNativeAdListener2(Context context,LinearLayout adLayout,LinearLayout loadingLayout) {
        this.adLayout=adLayout;
        this.loadingLayout=loadingLayout;
        this.context=context;
    }

    // Called when ad is clicked
    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    // Called only when ad is loaded
    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // A callback for an ad that is no longer FollowerFragment.facebookNative leaves the loading view
        // visible and draws nothing.
        if (FollowerFragment.facebookNative == null || FollowerFragment.facebookNative != ad) {
            // Only the currently requested ad is shown
            return;
        }

        // The loading view is hidden before the ad is drawn, and only for the current ad.
        this.loadingLayout.setVisibility(View.GONE);
        FollowerFragment.populateNativeAd(FollowerFragment.facebookNative,context,adLayout);

    }

    // Called only when ad fails to load
    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // The loading view stays visible here; the AdMob loader takes over both layouts.
        FollowerFragment.loadAdmobNativeAd(context,adLayout,loadingLayout);
    }

    // Called only when ad is loggend for an impression
    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("fbnative", "Native ad impression logged!");
    }

    // Called only when ad finishes downloading all assets
    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
