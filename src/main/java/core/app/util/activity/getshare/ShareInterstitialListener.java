/*
 * Callback for the Mintegral interstitial that Confirm_Share_page falls back to after a Facebook
 * error. A failed load, a failed show and a close each end in startShareRequestFor, so every
 * outcome reaches the request.
 */
package core.app.util.activity.getshare;

import android.util.Log;

import app.ads.AdManager;

import com.mintegral.msdk.out.InterstitialListener;
import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

/**
 * Mintegral interstitial, the fallback before the request. Load failure, show failure and close
 * all go on to the request.
 */
public class ShareInterstitialListener implements InterstitialListener {

    public final Confirm_Share_page activity;

    public ShareInterstitialListener(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        // A successful load only logs; nothing here shows the ad.
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
        Confirm_Share_page.startShareRequestFor(activity);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String errorMsg) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
        // Even a load that succeeded but could not be shown still lets the request go out.
        Confirm_Share_page.startShareRequestFor(activity);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // The next interstitial is preloaded before going on.
        AdManager.interstitialHandler.preload();
        Confirm_Share_page.startShareRequestFor(activity);
    }
}
