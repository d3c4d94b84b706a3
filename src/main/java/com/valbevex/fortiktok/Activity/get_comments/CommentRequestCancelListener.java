/*
 * Bound to Confirm_Comment_page; it acts only on that class's static dialog.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.view.View;

/**
 * "No" of the warning dialog: closes it and sends nothing.
 */
public class CommentRequestCancelListener implements View.OnClickListener {

    public final Confirm_Comment_page activity;

    public CommentRequestCancelListener(Confirm_Comment_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing else runs, so the ad counter and the balance stay as they were.
        Confirm_Comment_page.dialog.dismiss();
    }
}
