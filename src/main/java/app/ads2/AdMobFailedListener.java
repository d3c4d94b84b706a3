package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows the loading view again when the AdMob native ad fails to load.
 */
public class AdMobFailedListener extends com.google.android.gms.ads.AdListener {
  public final ProfileFragment profileFragment;

  public final LinearLayout loadingView;

  public AdMobFailedListener(ProfileFragment profileFragment, LinearLayout loadingView) {
    this.profileFragment = profileFragment;
    this.loadingView = loadingView;
  }

  /**
   * Only shows the loading view again and logs the error code; no new request is made here.
   */
  @Override
  public void onAdFailedToLoad(int i) {
    loadingView.setVisibility(View.VISIBLE);
    Log.e("fbnative", "admob Native ad failed to load: " + i);
  }

}
