/*
 * OK button of Confirm_Share_page's success dialog, reached after ShareRequestCallback has stored
 * the new balance.
 */
package core.app.util.activity.getshare;

import android.view.View;

import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

/**
 * Closes the success dialog and goes on to the share-app screen.
 */
public class ShareSuccessOkListener implements View.OnClickListener {

    public final Confirm_Share_page activity;

    public ShareSuccessOkListener(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // dialog is a static field shared with the warning listeners, so it must be the success
        // dialog when this runs.
        Confirm_Share_page.dialog.dismiss();
        Confirm_Share_page.openShareAppScreenFor(activity);
    }
}
