/*
 * Mintegral interstitial listener for the scratch-card screen. A load failure calls
 * runLoadInterstitialAd unless showAds is "facebook". Closing preloads the next ad; then, as in
 * FacebookInterstitialListener, a non-zero AdManager.lastAdTime is reset to 0 and triggers the
 * scratch-card submit, while zero gives a "not completed" toast. Show failures are only logged.
 */
package app.activity.listener;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;
import com.mintegral.msdk.out.InterstitialListener;

public class MintegralInterstitialListener implements InterstitialListener {

    public final Scratch_Card_Activity activity;

    public MintegralInterstitialListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadFail(String s) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + s);

        if (!activity.showAds.equals("facebook")) {
            Scratch_Card_Activity.runLoadInterstitialAd(activity);
        }
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialShowFail(String s) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + s);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        AdManager.interstitialHandler.preload();
        // lastAdTime is the static flag that both interstitial listeners consume, so whichever
        // closes first after it is set performs the single submit.
        if (AdManager.lastAdTime != 0) {
            AdManager.lastAdTime = 0;
            Scratch_Card_Activity.runSubmitScratchCard(activity);
        } else {
            Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }
}
