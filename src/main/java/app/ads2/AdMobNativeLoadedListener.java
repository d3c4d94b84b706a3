package app.ads2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.R;

/**
 * Shows a loaded AdMob native ad in place of the loading view.
 */
public class AdMobNativeLoadedListener implements com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  public final ProfileFragment profileFragment;

  public final Context context;
  public final LinearLayout loadingView;
  public final LinearLayout adContainer;

  public AdMobNativeLoadedListener(ProfileFragment profileFragment, Context context, LinearLayout loadingView, LinearLayout adContainer) {
    this.profileFragment = profileFragment;
    this.context = context;
    this.loadingView = loadingView;
    this.adContainer = adContainer;
  }

  // Called when the native ad is loaded.
  @Override
  public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd) {
    // Only one ad is kept in the static ProfileFragment.adMobNativeAd; the previous one gets destroy()
    // before the reference is overwritten.
    com.google.android.gms.ads.formats.UnifiedNativeAd previousAd = ProfileFragment.adMobNativeAd;
    if (previousAd != null) {
      previousAd.destroy();
    }

    ProfileFragment.adMobNativeAd = nativeAd;


    // Inflated with a null parent, so the layout's root layout_ attributes are dropped and addView
    // applies the container's defaults.
    ProfileFragment.adMobNativeView = (UnifiedNativeAdView) ((LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
            .inflate(R.layout.custom_get_admob_nativefull, null);

    loadingView.setVisibility(View.GONE);

    // Populate a UnifiedNativeAdView with the following data.
    AdManager.populateUnifiedAd(nativeAd, ProfileFragment.adMobNativeView);

    Log.e("fbnative", "admob Native ad show : ");
    // Cleared first so a reload replaces the old ad view instead of adding a second one.
    adContainer.removeAllViews();
    adContainer.addView(ProfileFragment.adMobNativeView);
  }

}
