package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ads.model.LikesResponse;

import com.valbevex.fortiktok.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter showing each liker's name and round profile picture.
 */
public class LikerListAdapter extends RecyclerView.Adapter<LikerListAdapter.LikerViewHolder> {
    public List<LikesResponse.Like> items;
    public Context context;

    public LikerListAdapter(Context context, List<LikesResponse.Like> items) {
        this.context = context;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final LikerViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        Glide.with(context).load(items.get(position).getProfileImage()).into(holder.profileImage);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LikerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_liker_list, parent, false);
        return new LikerViewHolder(view);
    }

    public class LikerViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CircleImageView profileImage;

        public LikerViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.txt_user_name);
            profileImage = view.findViewById(R.id.profile_pic);
        }
    }
}
