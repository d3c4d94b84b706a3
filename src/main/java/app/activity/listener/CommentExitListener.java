/*
 * Dialog button handler that calls finishAffinity on the comment screen, closing it together with
 * the activities below it that share its task affinity.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Comment_Activity;

public class CommentExitListener implements DialogInterface.OnClickListener {
    public final Do_Comment_Activity activity;

    public CommentExitListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();
    }
}
