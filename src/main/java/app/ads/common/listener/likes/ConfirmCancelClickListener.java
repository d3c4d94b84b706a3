/*
 * Cancel button handler for the like confirmation. It closes whatever dialog the static
 * Confirm_Like_page.dialog field holds and leaves the page itself open.
 */
package app.ads.common.listener.likes;

import android.view.View;

import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;

public class ConfirmCancelClickListener implements View.OnClickListener {

    public final Confirm_Like_page activity;

    public ConfirmCancelClickListener(Confirm_Like_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the warning dialog; no request is sent.
        Confirm_Like_page.dialog.dismiss();
    }
}
