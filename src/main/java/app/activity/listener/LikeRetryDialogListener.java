/*
 * Acts as a dialog retry button. A tap calls recheckConnection on the like activity, whichever
 * button index was passed.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Like_Activty;

public class LikeRetryDialogListener implements DialogInterface.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeRetryDialogListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Like_Activty.recheckConnection(activity);
    }
}
