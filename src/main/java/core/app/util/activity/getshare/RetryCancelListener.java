/*
 * Negative button for a Get_Share_Activity dialog. The dialog and button arguments are ignored,
 * and only the activity it holds is acted on.
 */
package core.app.util.activity.getshare;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_Activity;

public class RetryCancelListener implements DialogInterface.OnClickListener {

    public final Get_Share_Activity activity;

    public RetryCancelListener(Get_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity along with every activity beneath it in the task.
        activity.finishAffinity();
    }
}
