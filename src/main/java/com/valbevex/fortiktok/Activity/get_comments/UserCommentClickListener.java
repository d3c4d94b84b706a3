/*
 * Handles taps on Get_Comments_List rows. The row position picks an entry from activity.comments,
 * and that entry's URL is opened with ACTION_VIEW.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

/**
 * Opens the tapped commenter's profile link.
 */
public class UserCommentClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Comments_List activity;

    public UserCommentClickListener(Get_Comments_List activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A failed launch (no app for the link) is only logged.
        try {
            // The list lookup and the URL parsing both sit inside the try, so an out-of-range
            // position is caught too.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.comments.get(position).getUrl())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
