/*
 * Negative-button handler for the share screen's dialog, holding the Do_Share_Activity it closes.
 * It does not read the dialog or which arguments.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Share_Activity;

public class ShareDialogNoListener implements DialogInterface.OnClickListener {

    public final Do_Share_Activity activity;

    public ShareDialogNoListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity along with every activity beneath it in the task.
        activity.finishAffinity();
    }
}
