package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.Learn_Activty;

import c.d.b.a.b.AdListener;

/**
 * AdMob interstitial listener for the Learn screen.
 */
public class AdMobInterstitialListener extends AdListener {
    public final Learn_Activty activity;

    public AdMobInterstitialListener(Learn_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // After a load failure the progress dialog is closed and the flow falls back to the
        // Facebook interstitial.
        Learn_Activty.loadFacebookInterstitial(activity);
    }

    @Override
    public void e() {

    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        if (Learn_Activty.getAdMobInterstitial(activity).e()) {
            Learn_Activty.getAdMobInterstitial(activity).g();
        } else {
            Log.d("Interstitial", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        // This callback sends the user on to the next screen.
        Learn_Activty.openUrlActivity(activity);

    }

    @Override
    public void onAdClicked() {

    }
}
