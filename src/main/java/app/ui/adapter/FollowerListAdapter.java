package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ads.model.FollowersResponse;

import com.valbevex.fortiktok.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter showing each follower's name and round profile picture.
 */
public class FollowerListAdapter extends RecyclerView.Adapter<FollowerListAdapter.FollowerViewHolder> {
    public List<FollowersResponse.Follower> items;
    public Context context;

    public FollowerListAdapter(Context context, List<FollowersResponse.Follower> items) {
        this.context = context;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final FollowerViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        Glide.with(context).load(items.get(position).getProfileImage()).into(holder.profileImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FollowerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_follower_list, parent, false);
        return new FollowerViewHolder(view);
    }

    public class FollowerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CircleImageView profileImage;

        public FollowerViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.txt_user_name);
            profileImage = view.findViewById(R.id.profile_pic);
        }
    }
}
