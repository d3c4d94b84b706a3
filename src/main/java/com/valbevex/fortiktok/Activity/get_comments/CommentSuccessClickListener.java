/*
 * Bound to Confirm_Comment_page; both steps go through that class's static members.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.view.View;

/**
 * Closes the success dialog and goes on to the share-app screen.
 */
public class CommentSuccessClickListener implements View.OnClickListener {

    public final Confirm_Comment_page activity;

    public CommentSuccessClickListener(Confirm_Comment_page activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Confirm_Comment_page.dialog.dismiss();
        // The dialog is dismissed before leaving, so it is not left attached to the screen.
        Confirm_Comment_page.openShareAppActivityFor(activity);
    }
}
