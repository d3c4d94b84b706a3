/*
 * No button of Confirm_Share_page's warning dialog. It touches only the static dialog and leaves
 * the activity and the ad counter as they were.
 */
package core.app.util.activity.getshare;

import android.view.View;

import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

/**
 * "No" of the warning dialog: closes it and sends nothing.
 */
public class WarningNoListener implements View.OnClickListener {

    public final Confirm_Share_page activity;

    public WarningNoListener(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Confirm_Share_page.dialog.dismiss();
    }
}
