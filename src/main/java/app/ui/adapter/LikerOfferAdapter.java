package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.ShareListResponse;

import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Adapter showing each like package: the like count and its cost in diamonds.
 */
public class LikerOfferAdapter extends RecyclerView.Adapter<LikerOfferAdapter.LikerOfferViewHolder> {

    public List<ShareListResponse.ShareItem> items;
    public Context context;

    public LikerOfferAdapter(Context context, List<ShareListResponse.ShareItem> items) {
        this.context = context;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull LikerOfferViewHolder holder, int position) {
        holder.titleText.setText(items.get(position).getCount() + " Likes");
        // The cost is turned into text because setText with an int would look it up as a string
        // resource id.
        holder.diamondsText.setText(String.valueOf(items.get(position).getDiamonds()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LikerOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_liker_offer, parent, false);
        return new LikerOfferViewHolder(view);
    }

    public class LikerOfferViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView diamondsText;

        public LikerOfferViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.txt_title);
            diamondsText = view.findViewById(R.id.txt_diamonds);
        }
    }
}
