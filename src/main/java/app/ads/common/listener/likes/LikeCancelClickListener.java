/*
 * Dialog button handler for Get_Likes_Activity. It ignores the dialog and which arguments, so any
 * button wired to it ends the task from this screen down rather than closing only the dialog.
 */
package app.ads.common.listener.likes;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_Activity;

public class LikeCancelClickListener implements DialogInterface.OnClickListener {

    public final Get_Likes_Activity activity;

    public LikeCancelClickListener(Get_Likes_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes this activity along with every activity beneath it in the task.
        activity.finishAffinity();
    }
}
