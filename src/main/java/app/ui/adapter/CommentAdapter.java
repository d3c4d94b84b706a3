/*
 * RecyclerView adapter that shows each comment task as a row_comment_list row, putting the item's
 * link into txt_link. It keeps the caller's list, counts and binds straight from it, and offers
 * refresh so code outside the adapter can redraw every row after changing that list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.CommentListResponse;

import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Adapter showing the link of each comment task.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    public List<CommentListResponse.CommentItem> items;
    public Context context;

    public CommentAdapter(Context context, List<CommentListResponse.CommentItem> items) {
        this.context = context;
        // The list is held by reference; after changing it, call refresh.
        this.items = items;
    }

    /**
     * Redraws all rows at once, without item animations, because notifyDataSetChanged does not say
     * which positions changed.
     */
    public void refresh() { notifyDataSetChanged(); }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // position is always below items.size(), the count that getItemCount reports.
        holder.linkText.setText(items.get(position).getLink());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_comment_list, parent, false);
        return new CommentViewHolder(view);
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView linkText;

        public CommentViewHolder(View view) {
            super(view);

            linkText = view.findViewById(R.id.txt_link);
        }
    }
}
