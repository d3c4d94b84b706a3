/*
 * Handler for the retry button of the scratch screen's dialog. It passes the held activity to the
 * static Scratch_Activity.refreshScratch and ignores the dialog and which arguments.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Scratch_Activity;

/**
 * Dialog button that reruns the connection check and load for the scratch list.
 */
public class ScratchDialogRetryListener implements DialogInterface.OnClickListener {

    public final Scratch_Activity activity;

    public ScratchDialogRetryListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Scratch_Activity.refreshScratch(activity);
    }
}
