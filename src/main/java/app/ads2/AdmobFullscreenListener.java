package app.ads2;

import android.util.Log;

import app.ads.AdManager;
import c.d.b.a.b.b_2;

/**
 * An error code in a(int) hands over to the Mintegral listener, and a() opens the reward activity.
 */
public class AdmobFullscreenListener extends b_2 {
    public final AdFragment host;

    public AdmobFullscreenListener(AdFragment host) {
        this.host = host;
    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        // g() runs only when e() returns true. Otherwise the call is only logged.
        if (AdFragment.getAdmobInterstitial(host).e()) {
            AdFragment.getAdmobInterstitial(host).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a(int code) {
        Log.d("admob_ad", "error  " + code);
        AdManager.dismissProgress();
        AdFragment.registerMintegralListener(host);
    }

    @Override
    public void c() {

    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void e() {

    }

    @Override
    public void a() {
        AdFragment.startRewardActivity(host);
    }
}
