// Stand-in for Unity Ads 3.x, not the real SDK: a video placement; shown, it reports (on the main
// thread's queue) onAdStarted, then onAdFinished with COMPLETED.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {

    public ShowAdPlacementContent(String placementId) {
        super(placementId);
    }

    /**
     * Shows nothing and ignores the activity; unlike Unity it never finishes SKIPPED or ERROR.
     */
    public void show(Activity activity, final IShowAdListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdStarted(placementId);
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
            }
        });
    }
}
