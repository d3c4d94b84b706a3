/*
 * Row tap handler for Get_Likes_List. The position indexes activity.likes directly, which holds
 * because LikersCallback sets that list and its adapter together. Long presses do nothing.
 */
package app.ads.common.listener.likes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_List;

/**
 * Opens the tapped liker's profile link.
 */
public class LikerClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Likes_List activity;

    public LikerClickListener(Get_Likes_List activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A failed launch (no app for the link) is only logged.
        try {
            // ACTION_VIEW on the parsed URL lets the system choose what opens it; a position
            // outside the list also ends in the catch.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.likes.get(position).getUrl())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
