/*
 * Acts as a dialog button handler that calls finishAffinity on the like activity. That closes it
 * along with the activities below it that share its affinity.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Like_Activty;

public class LikeExitDialogListener implements DialogInterface.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeExitDialogListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
