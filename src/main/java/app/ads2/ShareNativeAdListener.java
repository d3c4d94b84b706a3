/*
 * Receives the callbacks for the Facebook native ad that ShareFragment.loadFacebookNative starts.
 * A load for the current static ad hides the loading view and inflates the ad into the
 * placeholder. An error passes the same two views to the AdMob fallback loader.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class ShareNativeAdListener implements NativeAdListener {
    public final Context context;
    public final LinearLayout adPlaceholder;
    public final LinearLayout loadingView;

    public ShareNativeAdListener(Context context, LinearLayout adPlaceholder, LinearLayout loadingView) {
        this.context = context;
        this.adPlaceholder = adPlaceholder;
        this.loadingView = loadingView;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Only the ad now held in ShareFragment.facebookNativeAd is shown. A callback from an ad
        // that a later load replaced, or one arriving while the field is null, does nothing.
        if (ShareFragment.facebookNativeAd == null || ShareFragment.facebookNativeAd != ad) {
            return;
        }
        loadingView.setVisibility(View.GONE);
        ShareFragment.inflateNativeAd(ShareFragment.facebookNativeAd, context, adPlaceholder);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // The loading view is passed on, so the AdMob loader can show it again and then hide it
        // once its ad arrives.
        ShareFragment.loadAdmobNative(context, adPlaceholder, loadingView);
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
