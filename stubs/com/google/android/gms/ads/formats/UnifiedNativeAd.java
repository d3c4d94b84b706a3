// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: a native ad with plain texts only
// (no icon, price, store, rating or video).
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
    private final VideoController videoController = new VideoController();

    public UnifiedNativeAd() {
    }

    /**
     * Fixed, where the SDK gives the served ad's headline.
     */
    public String getHeadline() {
        return "Test ad headline";
    }

    public String getBody() {
        return "Test ad body";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    /**
     * Empty; the SDK's destroy releases the ad.
     */
    public void destroy() {
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
