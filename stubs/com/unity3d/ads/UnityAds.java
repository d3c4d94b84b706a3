// Stand-in for Unity Ads 3.x, not the real SDK: only the finish state of a shown ad.
package com.unity3d.ads;

public final class UnityAds {

    private UnityAds() {
    }

    public enum FinishState {
        /**
         * Unity's enum also has ERROR and SKIPPED.
         */
        COMPLETED
    }
}
