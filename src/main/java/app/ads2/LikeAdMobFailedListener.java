/*
 * AdMob listener that reveals a layout when a native ad fails to load. The caller decides which
 * layout that is.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Native-ad failure listener that makes the given layout visible again.
 */
public final class LikeAdMobFailedListener extends AdListener {
    /**
     * This layout is supplied by the caller and shown again on failure.
     */
    public final LinearLayout layout;

    public LikeAdMobFailedListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // The layout passed in is made visible and the error code is logged.
        layout.setVisibility(View.VISIBLE);
        // Only the numeric error code is logged.
        Log.e("fbnative", "admob Native ad failed to load: " + error);
    }
}
