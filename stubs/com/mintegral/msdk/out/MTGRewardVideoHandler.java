// Stand-in for the Mintegral SDK, not the real SDK: a reward video, ready once load() has answered
// onLoadSuccess/onVideoLoadSuccess (onVideoLoadFail while MIntegralSDK.noFill is set). show() reports
// onAdShow, onVideoComplete and onAdClose with its reward; shown while not ready, it reports onShowFail.
package com.mintegral.msdk.out;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;

public class MTGRewardVideoHandler {
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MTGRewardVideoHandler(Context context, String unitId) {
        this.unitId = unitId;
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        MIntegralSDKFactory.post(new Runnable() {
            @Override
            public void run() {
                if (MIntegralSDK.noFill) {
                    if (listener != null) listener.onVideoLoadFail(MIntegralSDKFactory.NO_FILL);
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onLoadSuccess(unitId);
                    listener.onVideoLoadSuccess(unitId);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String rewardId) {
        if (!ready) {
            MIntegralSDKFactory.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onShowFail("not ready");
                }
            });
            return;
        }
        ready = false;
        MIntegralSDKFactory.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onAdShow();
                listener.onVideoComplete(unitId);
                // rewardId is ignored and the reward is fixed, with isCompleteView always true;
                // the SDK takes these from the unit's reward settings and the actual viewing.
                listener.onAdClose(true, "reward", 1f);
            }
        });
    }
}
