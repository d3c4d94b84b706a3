/*
 * Handles the callbacks of one Facebook native ad for EarnFragment, keeping the ad and the two
 * frames it was built with so each callback can reach them. On a successful load it shows the
 * placeholder, hides the loading frame and hands rendering to EarnFragment. Click, impression and
 * media callbacks do nothing.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native ad listener for EarnFragment. On error it falls back to a Mintegral native ad in
 * the same placeholder and loading view.
 */
public class ActivityNativeAdListener implements NativeAdListener{

    public final EarnFragment owner;
    public final Activity activity;
    public final FrameLayout placeholder;
    public final FrameLayout loadingView;
    public final NativeAd nativeAd;

    public ActivityNativeAdListener(EarnFragment owner, Activity activity,FrameLayout placeholder,FrameLayout loadingView,NativeAd nativeAd) {
        this.owner = owner;
        this.activity = activity;
        this.placeholder = placeholder;
        this.loadingView = loadingView;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fbnative", "error = " + adError.getErrorMessage());
        EarnFragment.loadMintegralNativeBottomStatic(owner,activity, placeholder,loadingView);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Callbacks for any ad other than the one this listener was created with are ignored, so
        // no frame changes and nothing is rendered for them.
        if(nativeAd!=ad)return;
        placeholder.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        // Visibility is switched before rendering, so the placeholder is already shown when
        // EarnFragment fills it.
        EarnFragment.renderFbNativeBottomStatic(owner,activity, nativeAd,placeholder);
    }


    @Override
    public void onAdClicked(Ad ad) {

    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
