package app.ads2;

import android.util.Log;

import app.ads.AdManager;

/**
 * Shows the AdMob interstitial once it is loaded and continues with the pending action when it fails or closes.
 */
public class AdMobInterstitialListener extends c.d.b.a.b.b_2 {
  public final ShareFragment interstitialHost;

  public AdMobInterstitialListener(ShareFragment interstitialHost) {
    this.interstitialHost = interstitialHost;
  }

  /**
   * Any error code still starts the pending action, so a failed ad does not block navigation.
   */
  @Override
  public void a(int i) {
    Log.d("admob_ad", "error  " + i);
    AdManager.dismissProgress();
    ShareFragment.startPendingAction(interstitialHost);
  }

  /**
   * If e() is false nothing is shown, and the pending action is not started from here.
   */
  @Override
  public void d() {
    AdManager.dismissProgress();

    if (ShareFragment.getAdmobInterstitial(interstitialHost).e()) {
      ShareFragment.getAdmobInterstitial(interstitialHost).g();
    } else {
      Log.d("TAG", "The interstitial wasn't loaded yet.");
    }

  }

  @Override
  public void a() {
    ShareFragment.startPendingAction(interstitialHost);
  }

  @Override
  public void c() {
  }

  @Override
  public void e() {
  }

  @Override
  public void onAdClicked() {
  }
}
