/*
 * View listener for the success dialog shown on Get_Comments_Activity.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.view.View;

/**
 * Closes the success dialog.
 */
public class CommentOffersSuccessClickListener implements View.OnClickListener {

    public final Get_Comments_Activity activity;

    public CommentOffersSuccessClickListener(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // dialog is a static field of the class, not of the held activity.
        Get_Comments_Activity.dialog.dismiss();
    }
}
