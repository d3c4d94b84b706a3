/*
 * Row tap handler for Get_Followers_List. The position indexes activity.followers directly, which
 * holds because FollowersListCallback sets that list and the adapter built from it together. Long
 * presses do nothing.
 */
package app.ads.common.listener.followers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_List;

/**
 * Opens the tapped follower's profile link.
 */
public class FollowersClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Followers_List activity;

    public FollowersClickListener(Get_Followers_List activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A failed launch (no app for the link) is only logged.
        try {
            // ACTION_VIEW on the parsed URL lets the system choose what opens it; a position
            // outside the list also ends in the catch.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.followers.get(position).getUrl())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
