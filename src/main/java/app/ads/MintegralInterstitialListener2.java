/*
 * Mintegral interstitial callbacks for Learn_Activty. A load failure hides the progress dialog and
 * falls back to a Facebook interstitial. A failed show or a close both hide the dialog and
 * continue with openUrlActivity. Load and show success only log.
 */
package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.Learn_Activty;
import com.mintegral.msdk.out.InterstitialListener;

public class MintegralInterstitialListener2 implements InterstitialListener {
    public final Learn_Activty activity;

    public MintegralInterstitialListener2(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {

        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        AdManager.dismissProgress();
        // Navigation is not started here; it is left to whichever callback follows the Facebook
        // load.
        Learn_Activty.loadFacebookInterstitial(activity);


    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        AdManager.dismissProgress();
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        Learn_Activty.openUrlActivity(activity);
    }

    @Override
    public void onInterstitialClosed() {
        AdManager.dismissProgress();
        Log.d("mintegral", "onInterstitialClosed");
        Learn_Activty.openUrlActivity(activity);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");

    }
}
