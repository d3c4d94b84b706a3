/*
 * Receives Facebook SDK callbacks for an interstitial that ShareFragment requests, and reaches the
 * fragment's tag, ad and next steps only through ShareFragment's static accessors. A load or an
 * error closes the progress dialog, and the pending action waits for dismissal rather than
 * display.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the Facebook interstitial once it is loaded and continues with the pending action when it is dismissed;
 * falls back to the Mintegral interstitial on error.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {

  public final ShareFragment interstitialHost;

  public FacebookInterstitialListener(ShareFragment interstitialHost) {
    this.interstitialHost = interstitialHost;
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
    Log.e(ShareFragment.getFragmentTag(interstitialHost), "Interstitial ad displayed.");
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    Log.e(ShareFragment.getFragmentTag(interstitialHost), "Interstitial ad dismissed.");
    ShareFragment.startPendingAction(interstitialHost);
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    // The progress dialog goes away before the fallback starts, so it is not left on screen while
    // the next ad network is tried.
    AdManager.dismissProgress();
    ShareFragment.setupInterstitialCallback(interstitialHost);
    Log.e(ShareFragment.getFragmentTag(interstitialHost), "Interstitial ad failed to load: " + adError.getErrorMessage());
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.d(ShareFragment.getFragmentTag(interstitialHost),
        "Interstitial ad is loaded and ready to be displayed!");
    AdManager.dismissProgress();
    // The ad is fetched from the host fragment and shown straight away, because no other step on
    // this path calls show(); dismissal then resumes the action.
    com.facebook.ads.InterstitialAd interstitial = ShareFragment.getInterstitialAd(interstitialHost);
    interstitial.show();
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.d(ShareFragment.getFragmentTag(interstitialHost), "Interstitial ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.d(ShareFragment.getFragmentTag(interstitialHost), "Interstitial ad impression logged!");
  }
}
