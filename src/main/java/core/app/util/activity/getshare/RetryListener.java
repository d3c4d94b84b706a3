/*
 * Positive button for a Get_Share_Activity dialog, the counterpart of RetryCancelListener.
 */
package core.app.util.activity.getshare;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_Activity;

/**
 * Dialog button that reruns the network check and load for the share packages.
 */
public class RetryListener implements DialogInterface.OnClickListener {

    public final Get_Share_Activity activity;

    public RetryListener(Get_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every tap runs the activity's static check-and-load again; no attempt count is kept
        // here.
        Get_Share_Activity.checkConnectionAndLoadFor(activity);
    }
}
