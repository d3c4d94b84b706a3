/*
 * Dialog button handler that calls finishAffinity on the watch-video screen, closing it together
 * with the activities below it that share its task affinity.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.WatchVideo_Activity;

public class WatchVideoExitListener implements DialogInterface.OnClickListener {
    public final WatchVideo_Activity activity;

    public WatchVideoExitListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();
    }
}
