package app.activity.listener;

import android.util.Log;

import c.d.b.a.b.b_2;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import app.ads.AdManager;

/**
 * Overrides of b_2 callbacks. a(int) and a() both navigate back, so an error or close leaves this
 * screen.
 */
public class FollowingAdmobListener extends b_2 {

    public final Do_Following_Activity activity;

    public FollowingAdmobListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        // If e() is false, nothing is shown and only a log line is written. The screen stays put.
        if (Do_Following_Activity.getAdmobInterstitial(activity).e()) {
            Do_Following_Activity.getAdmobInterstitial(activity).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void a(int errorCode) {
        Log.d("admob_ad", "error  " + errorCode);
        AdManager.dismissProgress();
        // Unlike the like screen's listener, an error here also navigates back.
        activity.onBackPressed();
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
