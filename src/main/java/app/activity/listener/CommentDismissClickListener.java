/*
 * Click handler that dismisses the comment screen's static success dialog, the one opened after a
 * successful comment reply.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Do_Comment_Activity;

public class CommentDismissClickListener implements View.OnClickListener {
    public final Do_Comment_Activity activity;

    public CommentDismissClickListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Do_Comment_Activity.successDialog.dismiss();
    }
}
