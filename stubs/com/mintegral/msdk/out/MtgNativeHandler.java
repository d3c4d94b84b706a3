// Stand-in for the Mintegral SDK, not the real SDK: a native ad request that answers at once with one
// text-only Campaign, or onAdLoadError while MIntegralSDK.noFill is set.
package com.mintegral.msdk.out;

import android.content.Context;
import android.view.View;

import com.mintegral.msdk.MIntegralSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtgNativeHandler {
    private NativeListener.NativeAdListener listener;

    public MtgNativeHandler(Map<String, Object> properties, Context context) {
    }

    public static Map<String, Object> getNativeProperties(String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        MIntegralSDKFactory.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (MIntegralSDK.noFill) {
                    listener.onAdLoadError(MIntegralSDKFactory.NO_FILL);
                    return;
                }
                List<Campaign> campaigns = new ArrayList<>();
                campaigns.add(new Campaign());
                listener.onAdLoaded(campaigns, 0);
            }
        });
    }

    /**
     * Does nothing, so clicks and impressions on the view go unreported, unlike the SDK.
     */
    public void registerView(View view, Campaign campaign) {
    }

    public void registerView(View view, List<View> views, Campaign campaign) {
    }

    public void release() {
    }
}
