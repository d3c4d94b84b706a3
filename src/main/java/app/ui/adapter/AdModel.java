/*
 * RecyclerView adapter that renders each entry of a LikeItem.LikeEntry list, or a list of any
 * subtype, as one row_do_like row whose txt_url shows the entry's url. The wildcard element type
 * lets ShareModel pass a ShareItem.ShareEntry list through the same code. The item count and each
 * bind read the shared list directly, by position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.LikeItem;

import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Adapter showing the video url of each like task (and, through ShareModel, of each share task).
 */
public class AdModel extends RecyclerView.Adapter<AdModel.LikeViewHolder> {

    /**
     * The wildcard lets entries be read through this field but not added to it.
     */
    public List<? extends LikeItem.LikeEntry> items;
    public Context context;

    public AdModel(Context context, List<? extends LikeItem.LikeEntry> items) {
        this.context = context;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull LikeViewHolder holder, int position) {
        holder.urlText.setText(items.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LikeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_do_like, parent, false);
        return new LikeViewHolder(view);
    }

    public class LikeViewHolder extends RecyclerView.ViewHolder {

        public TextView urlText;

        public LikeViewHolder(View view) {
            super(view);

            urlText = view.findViewById(R.id.txt_url);
        }
    }
}
