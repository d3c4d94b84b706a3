/*
 * Receives Mintegral interstitial callbacks for CommentsFragment. A load failure, a show failure
 * and a close each open the screen saved in pendingAction, so the tap leads there with or without
 * an ad. The other callbacks only log.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.mintegral.msdk.out.InterstitialListener;

public class CommentsMintegralListener implements InterstitialListener {
    public final CommentsFragment owner;

    public CommentsMintegralListener(CommentsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onInterstitialLoadSuccess() {
        Log.d("mintegral", "onInterstitialLoadSuccess");
    }

    @Override
    public void onInterstitialLoadFail(String s) {
        Log.d("mintegral", "onInterstitialLoadFail errorMsg:"+s);
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void onInterstitialShowSuccess() {
        Log.d("mintegral", "onInterstitialShowSuccess");
    }

    @Override
    public void onInterstitialShowFail(String s) {
        Log.d("mintegral", "onInterstitialShowFail errorMsg:"+s);
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void onInterstitialClosed() {
        Log.d("mintegral", "onInterstitialClosed");
        // Loading of the next interstitial starts before navigating away, so the handler can serve
        // a later counted tap.
        AdManager.interstitialHandler.preload();
        CommentsFragment.startPendingAction(owner);
    }

    @Override
    public void onInterstitialAdClick() {
        Log.d("mintegral", "onInterstitialAdClick");
    }
}
