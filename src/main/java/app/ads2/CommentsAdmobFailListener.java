/*
 * Reacts to a failed AdMob native load on the comments screen by making the given layout visible
 * and logging the numeric error code.
 */
package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

public final class CommentsAdmobFailListener extends com.google.android.gms.ads.AdListener {
    public final LinearLayout layout;

    public CommentsAdmobFailListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
