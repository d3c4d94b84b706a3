// Stand-in for Unity Ads 3.x, not the real SDK: what UnityMonetization.initialize(...) reports.
package com.unity3d.services.monetization;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Lacks onUnityServicesError, which Unity's listener inherits, so no startup error reaches it.
 */
public interface IUnityMonetizationListener {

    void onPlacementContentReady(String placementId, PlacementContent placementContent);

    void onPlacementContentStateChange(String placementId, PlacementContent placementContent,
                                       UnityMonetization.PlacementContentState previousState,
                                       UnityMonetization.PlacementContentState newState);
}
