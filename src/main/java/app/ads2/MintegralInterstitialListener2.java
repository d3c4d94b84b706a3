/*
 * Receives Mintegral interstitial callbacks for ShareFragment and keeps no state beyond the host
 * fragment, which it reaches through ShareFragment's static startPendingAction. A successful load
 * or show and a click are only logged.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.mintegral.msdk.out.InterstitialListener;

/**
 * Continues with the pending action when the Mintegral interstitial closes or fails.
 */
public class MintegralInterstitialListener2 implements InterstitialListener {

  public final ShareFragment interstitialHost;

  public MintegralInterstitialListener2(ShareFragment interstitialHost) {
    this.interstitialHost = interstitialHost;
  }

  @Override
  public void onInterstitialLoadSuccess() {
    // Nothing is shown or resumed here; the action waits for the close or a failure callback.
    Log.d("mintegral", "onInterstitialLoadSuccess");
  }

  @Override
  public void onInterstitialLoadFail(String errorMsg) {
    Log.d("mintegral", "onInterstitialLoadFail errorMsg:" + errorMsg);
    ShareFragment.startPendingAction(interstitialHost);
  }

  @Override
  public void onInterstitialShowSuccess() {
    Log.d("mintegral", "onInterstitialShowSuccess");
  }

  @Override
  public void onInterstitialShowFail(String errorMsg) {
    Log.d("mintegral", "onInterstitialShowFail errorMsg:" + errorMsg);
    ShareFragment.startPendingAction(interstitialHost);
  }

  @Override
  public void onInterstitialClosed() {
    Log.d("mintegral", "onInterstitialClosed");
    // The next interstitial is preloaded on the shared handler before the action resumes, so a
    // later show can start from a ready ad.
    AdManager.interstitialHandler.preload();
    ShareFragment.startPendingAction(interstitialHost);
  }

  @Override
  public void onInterstitialAdClick() {
    Log.d("mintegral", "onInterstitialAdClick");
  }
}
