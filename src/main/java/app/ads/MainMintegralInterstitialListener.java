/*
 * Mintegral interstitial callbacks for MainActivity. Load failures, show failures and closing the
 * ad all call updateTabIcons so the screen continues, while a successful load or show only logs.
 * After a close, it asks AdManager.interstitialHandler to preload another ad.
 */
package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.MainActivity;
import com.mintegral.msdk.out.InterstitialListener;

public class MainMintegralInterstitialListener implements InterstitialListener {
    public final MainActivity activity;

    public MainMintegralInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {

        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // Preloading on close prepares the next interstitial before the screen moves on, so a
        // later show can use an ad that is already requested.
        AdManager.interstitialHandler.preload();
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");

    }
}
