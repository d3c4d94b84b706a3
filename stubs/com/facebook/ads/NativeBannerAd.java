// Stand-in for Facebook Audience Network, not the real SDK: a native banner ad (icon slot, no media).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Does nothing here, while the real SDK registers these views for clicks.
     */
    public void registerViewForInteraction(View view, MediaView adIconView, List<View> clickableViews) {
    }
}
