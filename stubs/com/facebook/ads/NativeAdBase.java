// Stand-in for Facebook Audience Network, not the real SDK: a native ad with plain texts only (no
// image); it loads at once, or answers no fill while AdError.noFill is set.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdError.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (AdError.noFill) {
                    listener.onError(NativeAdBase.this, AdError.noFillError());
                } else {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public void unregisterView() {
    }

    /**
     * These getters return fixed texts, while the real SDK returns the loaded ad's own content.
     */
    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
