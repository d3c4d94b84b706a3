package app.ads;

import android.util.Log;

import com.valbevex.fortiktok.MainActivity;

import c.d.b.a.b.AdListener;

/**
 * AdMob interstitial listener for the main screen.
 */
public class MainAdMobInterstitialListener extends AdListener {
    public final MainActivity activity;

    public MainAdMobInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // A load failure tries no other network. It closes the dialog and refreshes the tab icons.
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void e() {

    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        if (MainActivity.getAdMobInterstitial(activity).e()) {
            MainActivity.getAdMobInterstitial(activity).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void c() {

    }

    @Override
    public void a() {
        // Ends the same way as a load failure: the tab icons are refreshed.
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onAdClicked() {

    }
}
