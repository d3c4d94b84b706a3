/*
 * RecyclerView adapter for a list of other apps. Each row shows the app's title as a scrolling
 * marquee and its image fetched with Glide. A click on the card goes to an ItemClickListener built
 * from the adapter and the row position. The inflater is made once from the activity and reused
 * for every row.
 */
package app.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ads.model.AppItem;
import app.core.ads.api.AppApi;

import com.valbevex.fortiktok.Activity.MoreAppActivity;
import com.valbevex.fortiktok.R;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.MoreAppViewHolder> {
    public LayoutInflater inflater;
    public Activity activity;
    public List<AppItem.AppEntry> items;

    public MoreAppAdapter(MoreAppActivity moreAppActivity, List<AppItem.AppEntry> items) {
        this.activity = moreAppActivity;
        this.items = items;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreAppViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // Selection is what lets a TextView's marquee run; together with single-line mode and
        // MARQUEE ellipsizing, long titles scroll instead of being cut off.
        holder.titleView.setSelected(true);
        holder.titleView.setMovementMethod(new ScrollingMovementMethod());
        holder.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.titleView.setSingleLine(true);
        holder.titleView.setMarqueeRepeatLimit(1000);
        Log.d("TAG", "onBindViewHolder: image"+items.get(position).getImageName());
        // A new listener is made on each bind, so it carries the position this view currently
        // shows.
        holder.cardView.setOnClickListener(new ItemClickListener(this, position));
        // The image URL is AppApi.MORE_APP_URL, then the fixed MoreApp/public/ segment, then the
        // entry's image path.
        Glide.with(activity).load(AppApi.MORE_APP_URL + "MoreApp/public/" + items.get(position).getImagePath()).into(holder.imageView);
    }


    @Override
    @NonNull
    public MoreAppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.moreapps, parent, false);
        return new MoreAppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final CardView cardView;

        public MoreAppViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.img_more);
            titleView = view.findViewById(R.id.txt_more);
            cardView = view.findViewById(R.id.card_more);
        }
    }
}
