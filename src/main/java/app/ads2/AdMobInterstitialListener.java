package app.ads2;

import android.util.Log;

import app.ads.AdManager;

/**
 * Shows the AdMob interstitial once it is loaded and continues with the pending action when it fails or closes.
 */
public class AdMobInterstitialListener extends com.google.android.gms.ads.AdListener {
  public final ShareFragment interstitialHost;

  public AdMobInterstitialListener(ShareFragment interstitialHost) {
    this.interstitialHost = interstitialHost;
  }

  /**
   * Any error code still starts the pending action, so a failed ad does not block navigation.
   */
  @Override
  public void onAdFailedToLoad(int i) {
    Log.d("admob_ad", "error  " + i);
    AdManager.dismissProgress();
    ShareFragment.startPendingAction(interstitialHost);
  }

  /**
   * If isLoaded() is false nothing is shown, and the pending action is not started from here.
   */
  @Override
  public void onAdLoaded() {
    AdManager.dismissProgress();

    if (ShareFragment.getAdmobInterstitial(interstitialHost).isLoaded()) {
      ShareFragment.getAdmobInterstitial(interstitialHost).show();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }

  }

  @Override
  public void onAdClosed() {
    ShareFragment.startPendingAction(interstitialHost);
  }

  @Override
  public void onAdOpened() {
  }

  @Override
  public void onAdImpression() {
  }

  @Override
  public void onAdClicked() {
  }
}
