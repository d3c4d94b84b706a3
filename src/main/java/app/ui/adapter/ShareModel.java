package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.ShareItem;

import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Adapter showing the video url of each share task.
 */
public class ShareModel extends RecyclerView.Adapter<ShareModel.ShareViewHolder> {

    public List<ShareItem.ShareEntry> items;
    public Context context;

    public ShareModel(Context context, List<ShareItem.ShareEntry> items) {
        this.context = context;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        holder.urlText.setText(items.get(position).getUrl());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_do_share, parent, false);
        return new ShareViewHolder(view);
    }

    public class ShareViewHolder extends RecyclerView.ViewHolder {

        public TextView urlText;

        public ShareViewHolder(View view) {
            super(view);

            urlText = view.findViewById(R.id.txt_url);
        }
    }
}
