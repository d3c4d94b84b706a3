/*
 * Button handler for the like success dialog. It closes the static Confirm_Like_page.dialog first
 * and only then calls openShareAppFor, leaving the navigation itself to the page.
 */
package app.ads.common.listener.likes;

import android.view.View;

import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;

/**
 * Closes the success dialog and goes on to the share-app screen.
 */
public class ConfirmSuccessClickListener implements View.OnClickListener {

    public final Confirm_Like_page activity;

    public ConfirmSuccessClickListener(Confirm_Like_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Confirm_Like_page.dialog.dismiss();
        Confirm_Like_page.openShareAppFor(activity);
    }
}
