/*
 * Opens a tapped following entry's url in whatever app handles ACTION_VIEW. It then records the
 * entry id as the follow target and submits the follow for that position.
 */
package app.activity.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;

public class FollowingItemClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Do_Following_Activity activity;

    public FollowingItemClickListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // If followingItems is null, for example before the list reply has arrived, the tap does
        // nothing.
        if (activity.followingItems != null) {
            String foll_url = activity.followingItems.get(position).getUrl();
            // A failure to launch the view is caught and printed, so the follow below is still
            // submitted.
            try {
                activity
                        .startActivity(new Intent(
                                "android.intent.action.VIEW", Uri
                                .parse(foll_url)));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // followerTarget is assigned before submitFollowAt runs, so during that call it holds
            // this entry's id.
            activity.followerTarget = activity.followingItems.get(position).getId();
            Do_Following_Activity.submitFollowAt(activity, position);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
