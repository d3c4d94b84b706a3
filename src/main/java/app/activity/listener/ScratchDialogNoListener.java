/*
 * Handler for the negative button of the scratch screen's dialog. It ignores which dialog and
 * button fired it, and always calls finishAffinity on the Scratch_Activity it holds.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Scratch_Activity;

/**
 * Dialog button that closes this activity, and those below it in the task, with finishAffinity.
 */
public class ScratchDialogNoListener implements DialogInterface.OnClickListener {

    public final Scratch_Activity activity;

    public ScratchDialogNoListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
