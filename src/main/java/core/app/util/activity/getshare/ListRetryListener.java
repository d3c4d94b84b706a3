/*
 * Positive button for a Get_Share_List dialog, the counterpart of ListCancelListener.
 */
package core.app.util.activity.getshare;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_List;

/**
 * Dialog button that reruns the network check and load for the sharer list.
 */
public class ListRetryListener implements DialogInterface.OnClickListener {

    public final Get_Share_List activity;

    public ListRetryListener(Get_Share_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each tap starts a fresh check through the activity's static helper; this listener keeps
        // no count of attempts.
        Get_Share_List.checkConnectionAndLoadFor(activity);
    }
}
