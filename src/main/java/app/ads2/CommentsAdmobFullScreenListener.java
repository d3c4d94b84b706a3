package app.ads2;

import android.util.Log;

import app.ads.AdManager;

/**
 * AdMob interstitial callbacks for CommentsFragment. Both a() and a(int) open the pending screen,
 * so the user reaches it whether or not the ad shows.
 */
public class CommentsAdmobFullScreenListener extends c.d.b.a.b.b_2 {
    public final CommentsFragment owner;

    public CommentsAdmobFullScreenListener(CommentsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void a() {
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void a(int code) {
        Log.d("admob_ad", "error  " + code);
        AdManager.dismissProgress();
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        AdManager.dismissProgress();
        // g() runs only when e() returns true. Otherwise only a log line is written, and no screen
        // opens here.
        if (CommentsFragment.getAdmobInterstitial(owner).e()) {
            CommentsFragment.getAdmobInterstitial(owner).g();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void e() {

    }
}
