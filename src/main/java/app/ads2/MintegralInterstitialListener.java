/*
 * Mintegral interstitial callbacks for a LikeFragment. A load failure, a show failure and a close
 * each end in LikeFragment.openLikes, so the likes screen opens however the ad attempt ends.
 * Successes and clicks are only logged.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.mintegral.msdk.out.InterstitialListener;

public class MintegralInterstitialListener implements InterstitialListener {
    public final LikeFragment host;

    public MintegralInterstitialListener(LikeFragment likeFragment) {
        host = likeFragment;
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        LikeFragment.openLikes(host);
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        LikeFragment.openLikes(host);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // Preloading before navigating gets the shared interstitialHandler ready for the next time
        // an ad is due.
        AdManager.interstitialHandler.preload();
        LikeFragment.openLikes(host);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }
}
