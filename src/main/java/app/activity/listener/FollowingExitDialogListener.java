/*
 * Acts as a dialog button handler that calls finishAffinity on the following activity. That
 * finishes it together with the activities below it in the task that share its affinity.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Following_Activity;

public class FollowingExitDialogListener implements DialogInterface.OnClickListener {

    public final Do_Following_Activity activity;

    public FollowingExitDialogListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
