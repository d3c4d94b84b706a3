/*
 * RecyclerView adapter that lists users who shared. Each row shows the user's name and a circular
 * profile picture that Glide loads from the user's profile image value.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ads.model.UserShareResponse;

import com.valbevex.fortiktok.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareViewHolder> {
    /**
     * The wildcard type accepts a list of any ShareUser subtype; the adapter only reads from it.
     */
    public List<? extends UserShareResponse.ShareUser> items;
    public Context context;

    public ShareListAdapter(Context context, List<? extends UserShareResponse.ShareUser> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public void onBindViewHolder(@NonNull final ShareViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // Glide loads into the CircleImageView asynchronously, and loading into the same target
        // cancels any earlier request, so a recycled row does not show the previous user's
        // picture.
        Glide.with(context).load(items.get(position).getProfileImage()).into(holder.profileImage );

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView can add the view itself when it places the
        // row.
        View view = LayoutInflater.from(context).inflate(R.layout.row_share_list_adapter, parent, false);
        return new ShareViewHolder(view);
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public CircleImageView profileImage;

        public ShareViewHolder(View view) {
            super(view);

            nameText = view.findViewById(R.id.txt_user_name);
            profileImage = view.findViewById(R.id.profile_pic);
        }
    }


}
