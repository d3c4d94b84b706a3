// Stand-in for the Mintegral SDK, not the real SDK.
// An ad network that serves at once: every load answers on the main thread's queue.
// Test switch for the whole SDK: set MIntegralSDK.noFill = true and every load (interstitial
// preload/show, native, reward video) answers with its failed callback ("no fill") instead.
package com.mintegral.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MIntegralSDK {

    /** When true, every load of this SDK fails with no fill. Only tests set it. */
    public static boolean noFill = false;

    public MIntegralSDK() {
    }

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /**
     * Does nothing, where the real SDK starts up with this app id and key.
     */
    public void init(Map<String, String> configuration, Context context) {
    }
}
