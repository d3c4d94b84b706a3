/*
 * Bound to one Get_Comments_List; all of its work goes through that class's static
 * checkConnectionFor.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.content.DialogInterface;

/**
 * Dialog button that reruns the network check and load for the commenter list.
 */
public class UserCommentsRetryListener implements DialogInterface.OnClickListener {

    public final Get_Comments_List activity;

    public UserCommentsRetryListener(Get_Comments_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passing the held activity lets the static method act on this screen.
        Get_Comments_List.checkConnectionFor(activity);
    }
}
