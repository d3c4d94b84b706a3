// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK.
// An ad network that serves at once: every load answers on the main thread's queue.
// Test switch for the whole SDK: set MobileAds.noFill = true and every load (interstitial, native,
// banner, rewarded video) answers with its failed callback (error code 3, no fill) instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MobileAds {

    /** When true, every load of this SDK fails with no fill. Only tests set it. */
    public static boolean noFill = false;

    static final int ERROR_CODE_NO_FILL = 3;

    private MobileAds() {
    }

    /**
     * Does nothing here, while the real call initializes the SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }

    /**
     * Returns a new ad on every call, while the real SDK hands out one shared instance, so the
     * loaded state and listener are not shared between callers.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new StandInRewardedVideoAd();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class StandInRewardedVideoAd implements RewardedVideoAd {
        private RewardedVideoAdListener listener;
        private boolean loaded;

        @Override
        public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void loadAd(String adUnitId, AdRequest request) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (noFill) {
                        if (listener != null) listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_NO_FILL);
                        return;
                    }
                    loaded = true;
                    if (listener != null) listener.onRewardedVideoAdLoaded();
                }
            });
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener == null) return;
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    listener.onRewardedVideoCompleted();
                    listener.onRewarded(new RewardItem() {
                    });
                    listener.onRewardedVideoAdClosed();
                }
            });
        }
    }
}
