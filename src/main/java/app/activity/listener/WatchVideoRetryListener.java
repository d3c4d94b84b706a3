/*
 * Dialog button handler that reruns the watch-video screen's network check and load through
 * runCheckNetworkAndLoad, the same call the countdown timer makes when it finishes.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.WatchVideo_Activity;

public class WatchVideoRetryListener implements DialogInterface.OnClickListener {
    public final WatchVideo_Activity activity;

    public WatchVideoRetryListener(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        WatchVideo_Activity.runCheckNetworkAndLoad(activity);
    }
}
