/*
 * RecyclerView adapter that shows each order package as a row_offer row: txt_title gets the
 * package count with the unit string appended, and txt_diamonds gets the cost. The unit is fixed
 * per adapter, so a different unit needs a different adapter instance. The list is kept by
 * reference and read on every bind.
 */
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
 * Adapter showing each order package: its count with the unit (" Followers", " Likes" ...) and its
 * cost in diamonds.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {

    public List<ShareListResponse.ShareItem> items;
    public Context context;
    /**
     * Appended with no separator, so it has to carry its own leading space, as in " Likes".
     */
    public String unit;

    public OfferAdapter(Context context, List<ShareListResponse.ShareItem> items, String unit) {
        this.context = context;
        this.unit = unit;
        // The list is held by reference; after changing it, notify the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        // String concatenation turns the count into text first; for example, count 100 with unit "
        // Likes" gives "100 Likes".
        holder.titleText.setText(items.get(position).getCount() + unit);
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
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_offer, parent, false);
        return new OfferViewHolder(view);
    }

    public class OfferViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView diamondsText;

        public OfferViewHolder(View view) {
            super(view);

            titleText = view.findViewById(R.id.txt_title);
            diamondsText = view.findViewById(R.id.txt_diamonds);
        }
    }
}
