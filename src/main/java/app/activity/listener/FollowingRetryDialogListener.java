/*
 * Acts as the retry button of a dialog. A tap calls retryLoad on the following activity, whichever
 * button index was passed.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Following_Activity;

public class FollowingRetryDialogListener implements DialogInterface.OnClickListener {

    public final Do_Following_Activity activity;

    public FollowingRetryDialogListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Following_Activity.retryLoad(activity);
    }
}
