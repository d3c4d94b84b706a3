// Stand-in for Unity Ads 3.x, not the real SDK: a show listener whose callbacks do nothing.
package com.unity3d.services.monetization.placementcontent.ads;

import com.unity3d.ads.UnityAds;

public abstract class ShowAdListenerAdapter implements IShowAdListener {

    @Override
    public void onAdStarted(String placementId) {
    }

    @Override
    public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
    }
}
