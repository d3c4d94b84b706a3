/*
 * RecyclerView adapter for follow tasks: each FollowingEntry becomes one row_following_list row,
 * and binding copies its username, nickname and follower count into three text views that are
 * looked up once per holder. The list passed in is kept, not copied, so getItemCount and binding
 * always see its current contents.
 */
package com.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.FollowingList;

import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Adapter showing each follow task's username, nickname and follower count.
 */
public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder> {

    public List<FollowingList.FollowingEntry> items;
    public Context context;

    public FollowingAdapter(Context context, List<FollowingList.FollowingEntry> items) {
        this.context = context;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowingViewHolder holder, int position) {
        // Every field is set again on each bind, because a recycled holder keeps showing the
        // previous entry's text until it is overwritten.
        holder.usernameText.setText(items.get(position).getUsername());
        holder.nicknameText.setText(items.get(position).getNickname());
        holder.followerCountText.setText(items.get(position).getFollowerCount());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FollowingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_following_list, parent, false);
        return new FollowingViewHolder(view);
    }

    public class FollowingViewHolder extends RecyclerView.ViewHolder {

        public TextView usernameText;
        public TextView nicknameText;
        public TextView followerCountText;

        /**
         * Views are looked up once here, so onBindViewHolder only sets text and makes no
         * findViewById calls while scrolling.
         */
        public FollowingViewHolder(View view) {
            super(view);

            usernameText = view.findViewById(R.id.txt_user_name);
            nicknameText = view.findViewById(R.id.txt_nickname);
            followerCountText = view.findViewById(R.id.txt_follower_count);
        }
    }
}
