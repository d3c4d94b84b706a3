/*
 * Sends the outcomes of a Mintegral interstitial to FollowerFragment.launchSelected. A load
 * failure, a show failure and closing the ad each call it, so the user moves on whether or not the
 * ad appears. Load success, show success and clicks only log.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.mintegral.msdk.out.InterstitialListener;

public class MintegralInterstitialListener4 implements InterstitialListener {
    private FollowerFragment activity;
    public MintegralInterstitialListener4(FollowerFragment activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        // A successful load neither shows the ad nor launches anything.
        Log.d("mintegral", "onInterstitialLoadSuccess");

    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        activity.launchSelected();
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        activity.launchSelected();
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");

        AdManager.interstitialHandler.preload(); //加载下一条广告
        // The preload is requested on the shared handler before launchSelected runs.
        activity.launchSelected();
    }
}
