/*
 * Failure listener for a native AdMob request. It holds one LinearLayout and makes it visible when
 * the load fails, then logs the error code under the fbnative tag.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * AdMob native-ad listener for loadAdmobNative: on failure the given view is made visible.
 */
public final class AdmobNativeAdListener extends AdListener {
    public final LinearLayout view;

    public AdmobNativeAdListener(LinearLayout view) {
        this.view = view;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        view.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
