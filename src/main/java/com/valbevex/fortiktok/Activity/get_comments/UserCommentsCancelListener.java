/*
 * Negative dialog button for the commenter list screen and the counterpart of
 * UserCommentsRetryListener: it leaves the app instead of loading again.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.content.DialogInterface;

public class UserCommentsCancelListener implements DialogInterface.OnClickListener {

    public final Get_Comments_List activity;

    public UserCommentsCancelListener(Get_Comments_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity along with every activity beneath it in the task.
        activity.finishAffinity();
    }
}
