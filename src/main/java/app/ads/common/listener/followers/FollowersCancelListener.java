/*
 * Dialog button handler for Get_Followers_List. The dialog and which arguments are ignored, so any
 * button wired to it ends the task from this screen down rather than closing only the dialog.
 */
package app.ads.common.listener.followers;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_List;

public class FollowersCancelListener implements DialogInterface.OnClickListener {

    public final Get_Followers_List activity;

    public FollowersCancelListener(Get_Followers_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity along with every activity beneath it in the task.
        activity.finishAffinity();
    }
}
