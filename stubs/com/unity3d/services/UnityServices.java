// Stand-in for Unity Ads 3.x, not the real SDK: the debug-mode switch; it changes nothing.
package com.unity3d.services;

public final class UnityServices {

    private UnityServices() {
    }

    public static void setDebugMode(boolean debugMode) {
    }
}
