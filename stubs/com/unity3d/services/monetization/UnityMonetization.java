// Stand-in for Unity Ads 3.x, not the real SDK.
// An ad network that serves at once: initialize(...) is the load; on the main thread's queue it makes
// every placement ready and tells the listener onPlacementContentReady("rewardedVideo", content).
// Test switch for the whole SDK: set UnityMonetization.noFill = true and initialize(...) instead tells
// the listener onPlacementContentStateChange(..., WAITING, NO_FILL); no placement becomes ready.
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public final class UnityMonetization {

    /** When true, loads of this SDK answer no fill. Only tests set it. */
    public static boolean noFill = false;

    private static final String REWARDED_PLACEMENT = "rewardedVideo";

    private static boolean ready;

    private UnityMonetization() {
    }

    /**
     * gameId and testMode are ignored.
     */
    public static void initialize(Activity activity, String gameId, final IUnityMonetizationListener listener,
                                  boolean testMode) {
        ClientProperties.setActivity(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    ready = false;
                    if (listener != null) {
                        listener.onPlacementContentStateChange(REWARDED_PLACEMENT, null,
                                PlacementContentState.WAITING, PlacementContentState.NO_FILL);
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onPlacementContentReady(REWARDED_PLACEMENT, new ShowAdPlacementContent(REWARDED_PLACEMENT));
                }
            }
        });
    }

    /**
     * Ignores placementId: after a filled initialize any id is ready, where Unity tracks each
     * placement on its own.
     */
    public static boolean isReady(String placementId) {
        return ready && !noFill;
    }

    public static PlacementContent getPlacementContent(String placementId) {
        return isReady(placementId) ? new ShowAdPlacementContent(placementId) : null;
    }

    public enum PlacementContentState {
        /**
         * Unity's enum also has READY, NOT_AVAILABLE and DISABLED.
         */
        WAITING, NO_FILL
    }
}
