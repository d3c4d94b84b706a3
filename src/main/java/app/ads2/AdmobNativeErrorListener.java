/*
 * Admob native ad listener that, when the ad fails to load, makes the layout it was given visible
 * and logs the error code.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

public final class AdmobNativeErrorListener extends AdListener {
    public final LinearLayout layout;

    public AdmobNativeErrorListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int error) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + error);
    }
}
