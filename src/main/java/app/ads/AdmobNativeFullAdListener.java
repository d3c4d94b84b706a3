/*
 * Failure-side partner of AdmobNativeFullLoadedListener. The loaded listener hides loadingView
 * when an ad arrives, while this one makes it visible again on failure and logs the error code.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob native-ad listener for loadAdmobNativeFull: on failure the loading view is made visible.
 */
public final class AdmobNativeFullAdListener extends AdListener {
    public final LinearLayout loadingView;

    public AdmobNativeFullAdListener(LinearLayout loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        loadingView.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
