/*
 * Mintegral interstitial callbacks for the splash screen. Closing the ad, failing to load it and
 * failing to show it all end in Splash_Activity.openNextScreen, so the splash moves on however the
 * ad ends. Clicks and load or show successes are only logged.
 */
package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.Splash_Activity;
import com.mintegral.msdk.out.InterstitialListener;

public class MintegralInterstitialListener implements InterstitialListener {
    public final Splash_Activity activity;

    public MintegralInterstitialListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // A new preload is started on the same interstitial object before the next screen opens.
        activity.mintegralInterstitial.preload();
        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        // A load failure moves on right away, so a missing ad does not hold the splash.
        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }
}
