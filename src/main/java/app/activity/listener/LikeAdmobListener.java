package app.activity.listener;

import android.util.Log;

import app.ads.AdManager;
import c.d.b.a.b.b_2;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;

/**
 * Overrides of b_2 callbacks. Unlike the following screen, a(int) only logs and clears the
 * progress, so an error keeps the user here.
 */
public class LikeAdmobListener extends b_2 {

    public final Do_Like_Activty activity;

    public LikeAdmobListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        // If e() is false, the ad is skipped with a log line and the screen stays.
        if (Do_Like_Activty.getAdmobInterstitial(activity).e()) {
            Do_Like_Activty.getAdmobInterstitial(activity).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
    }

    @Override
    public void a() {
        activity.onBackPressed();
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
}
