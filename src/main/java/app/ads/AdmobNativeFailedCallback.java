/*
 * Handles an AdMob native ad that fails to load on the URL screen: it makes the ad container
 * visible, hides the activity's loading view and logs the error code.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

import com.valbevex.fortiktok.Url_Activity;

public class AdmobNativeFailedCallback extends AdListener {
    public final Url_Activity urlActivity;
    public final LinearLayout adContainer;

    public AdmobNativeFailedCallback(Url_Activity urlActivity, LinearLayout adContainer) {
        this.urlActivity = urlActivity;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The container is made visible and the loading view hidden.
        adContainer.setVisibility(View.VISIBLE);
        urlActivity.loadingView.setVisibility(View.GONE);
        // The error code is only logged; this callback starts no other ad load.
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
