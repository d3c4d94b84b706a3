/*
 * On a tap in the comment list, records the row's link and post id on the activity and opens the
 * link with an ACTION_VIEW intent. It then calls submitCommentAt for the same position. Long
 * presses do nothing.
 */
package app.activity.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.valbevex.fortiktok.Activity.Do_Comment_Activity;

public class CommentItemClickListener implements RecyclerTouchListener.OnItemClickListener {
    public final Do_Comment_Activity activity;

    public CommentItemClickListener(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, final int position) {
        activity.commentPayload = activity.commentItems.get(position).getLink();
        activity.commentTarget = activity.commentItems.get(position).getPostId();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.commentPayload)));
        Do_Comment_Activity.submitCommentAt(activity, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
