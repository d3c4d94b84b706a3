// Stand-in for the Mintegral SDK, not the real SDK: an interstitial that serves at once. preload()
// answers onInterstitialLoadSuccess; show() (with or without a preload) reports shown, then closed.
// While MIntegralSDK.noFill is set, preload() answers onInterstitialLoadFail and show()
// onInterstitialShowFail. The listener is read when the answer runs, so it may be set after the call.
package com.mintegral.msdk.out;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;

import java.util.Map;

public class MTGInterstitialHandler {
    private InterstitialListener listener;

    /**
     * Both arguments are ignored, so every ad unit answers alike.
     */
    public MTGInterstitialHandler(Context context, Map<String, Object> properties) {
    }

    public void setInterstitialListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void preload() {
        MIntegralSDKFactory.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (MIntegralSDK.noFill) {
                    listener.onInterstitialLoadFail(MIntegralSDKFactory.NO_FILL);
                } else {
                    listener.onInterstitialLoadSuccess();
                }
            }
        });
    }

    public void show() {
        if (MIntegralSDK.noFill) {
            MIntegralSDKFactory.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onInterstitialShowFail(MIntegralSDKFactory.NO_FILL);
                }
            });
            return;
        }
        MIntegralSDKFactory.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInterstitialShowSuccess();
            }
        });
        // Comes right after shown, with nothing on screen; the SDK reports closed when the user
        // dismisses the ad.
        MIntegralSDKFactory.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onInterstitialClosed();
            }
        });
    }
}
