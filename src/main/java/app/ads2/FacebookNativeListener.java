/*
 * Receives callbacks for the Facebook native ad that ProfileFragment requests. On load it hides
 * the second container and draws the ad into the first with ProfileFragment.showFacebookNative. On
 * error it asks ProfileFragment for an AdMob native ad with the same activity, containers and
 * flag, so the fallback fills the same layout.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Shows the Facebook native ad once it is loaded and falls back to an AdMob native ad when it fails.
 */
public class FacebookNativeListener implements NativeAdListener {
  public final ProfileFragment profileFragment;

  public final Activity activity;
  public final LinearLayout adContainer;
  public final LinearLayout loadingView;
  /**
   * Not read here; it is only passed unchanged to the AdMob fallback.
   */
  public final boolean retryOnError;

  public FacebookNativeListener(ProfileFragment profileFragment, Activity activity, LinearLayout adContainer,
      LinearLayout loadingView, boolean retryOnError) {
    this.profileFragment = profileFragment;
    this.activity = activity;
    this.adContainer = adContainer;
    this.loadingView = loadingView;
    this.retryOnError = retryOnError;
  }

  @Override
  public void onAdLoaded(Ad ad) {
    Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
    NativeAd nativeAd = ProfileFragment.facebookNativeAd;
    // Callbacks for any ad other than the one held in the static ProfileFragment.facebookNativeAd
    // are ignored, for example an earlier request that a newer load has replaced.
    if(nativeAd == null || nativeAd != ad){
      return;
    }
    // In ProfileFragment's construction, this field holds the AdMob container, so hiding it leaves
    // only the Facebook ad visible.
    loadingView.setVisibility(View.GONE);
    // Inflate the ad view.
    ProfileFragment.showFacebookNative(ProfileFragment.facebookNativeAd,activity,adContainer);
  }

  @Override
  public void onAdClicked(Ad ad) {
    Log.d("fbnative", "Native ad clicked!");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    Log.d("fbnative", "Native ad impression logged!");
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    // The containers are passed in the same order ProfileFragment built this listener with, so
    // each keeps its role in the AdMob path.
    ProfileFragment.loadAdMobNativeOf(this.profileFragment, this.activity, this.adContainer, this.loadingView, this.retryOnError);
  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    android.util.Log.e("fbnative", "Native ad finished downloading all assets.");
  }
}
