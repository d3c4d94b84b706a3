package app.ads;

import android.util.Log;

import c.d.b.a.b.b_2;

import com.valbevex.fortiktok.Splash_Activity;

/**
 * Interstitial callbacks for the splash. a() opens the next screen.
 */
public class InterstitialAdCallback extends b_2 {
    public final Splash_Activity activity;

    public InterstitialAdCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        Log.d("admob_ad", "error  " + i);
        // On error the progress is dismissed but no navigation happens here.
        AdManager.dismissProgress();
    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        // g() is only called when e() returns true. Otherwise it just logs.
        if (Splash_Activity.getInterstitialAd(activity).e()) {
            Splash_Activity.getInterstitialAd(activity).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void a() {

        Splash_Activity.openNextScreen(activity);
    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }
}
