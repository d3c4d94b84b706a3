/*
 * Callback for one Facebook native ad in EarnFragment's top slot. It holds the ad, the host and
 * two frames. A load shows the ad frame and renders into it, and an error passes the same frames
 * to Mintegral. All work is routed through EarnFragment's static helpers.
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
 * Facebook native ad for the top slot. On error it falls back to loadMintegralNativeTopStatic with
 * the same two containers.
 */
public class ActivityNativeAdListener2 implements NativeAdListener {
    /**
     * The host is kept so the static EarnFragment helpers can act on this instance.
     */
    public final EarnFragment host;
    public final Activity activity;
    public final FrameLayout container;
    public final FrameLayout secondaryContainer;
    /**
     * This is the ad object that was built with this listener. Callbacks are matched against it by
     * reference.
     */
    public final NativeAd nativeAd;

    public ActivityNativeAdListener2(EarnFragment host, Activity activity, FrameLayout container, FrameLayout secondaryContainer, NativeAd nativeAd) {
        this.host = host;
        this.activity = activity;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
        this.nativeAd = nativeAd;
    }


    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error is only logged, with no retry of the Facebook ad.
        Log.d("fbnative", "error = " + adError.getErrorMessage());
        // Mintegral is asked to fill both frames, so the frames are never left empty without
        // another attempt.
        EarnFragment.loadMintegralNativeTopStatic(host, activity, container, secondaryContainer);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores callbacks for any ad other than the one this listener was built with.
        if (nativeAd != ad) {
            return;
        }
        // The ad container is made visible and the secondary one hidden before rendering.
        container.setVisibility(View.VISIBLE);
        secondaryContainer.setVisibility(View.GONE);
        // Rendering goes into the frame that was just made visible, not into the hidden secondary
        // one.
        EarnFragment.renderFbNativeTopStatic(host, activity, nativeAd, container);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
