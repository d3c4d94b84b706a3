/*
 * Retry-button handler for the share screen's dialog. It passes the held activity to the static
 * Do_Share_Activity.recheckShareFor and ignores which button fired it.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Share_Activity;

public class ShareDialogRetryListener implements DialogInterface.OnClickListener {

    public final Do_Share_Activity activity;

    public ShareDialogRetryListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The retry reruns the connection check rather than a direct reload.
        Do_Share_Activity.recheckShareFor(activity);
    }
}
