package app.ads2;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Given the loading view by loadAdmobNative. On failure it makes that view visible and logs the
 * code.
 */
public final class CommentsAdmobFailListener extends c.d.b.a.b.b_2 {
    public final LinearLayout layout;

    public CommentsAdmobFailListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void a(int i) {
        layout.setVisibility(View.VISIBLE);
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
