// Stand-in for Unity Ads 3.x, not the real SDK: the content of one placement.
package com.unity3d.services.monetization.placementcontent.core;

public class PlacementContent {
    protected final String placementId;

    public PlacementContent(String placementId) {
        this.placementId = placementId;
    }
}
