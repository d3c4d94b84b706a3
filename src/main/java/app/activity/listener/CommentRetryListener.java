/*
 * Dialog button handler that retries by calling the comment screen's checkNetworkAndLoad, so the
 * network check and the load run again.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.Do_Comment_Activity;

public class CommentRetryListener implements DialogInterface.OnClickListener {
    public final Do_Comment_Activity activity;

    public CommentRetryListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Do_Comment_Activity.checkNetworkAndLoad(activity);
    }
}
