/*
 * Banner listener that overrides only the failure callback. It logs the error code under the
 * admob_banner tag, and every other event keeps its default behaviour.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob banner listener for loadAdmobBanner. It only logs a failed load.
 */
public final class AdmobBannerListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("admob_banner", "admob banner failed to load: " + errorCode);
    }
}
