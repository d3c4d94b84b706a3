/*
 * RecyclerView adapter that lists scratch entries, each row showing the entry's diamond amount and
 * title in two text views that are looked up once per holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.model.ScratchItem;

import com.valbevex.fortiktok.R;

import java.util.List;

public class ScratchListAdapter extends RecyclerView.Adapter<ScratchListAdapter.ScratchViewHolder> {

    public List<ScratchItem.ScratchEntry> items;
    /**
     * Used to get the inflater for each new row view.
     */
    public Context context;


    public ScratchListAdapter(Context context, List<ScratchItem.ScratchEntry> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public void onBindViewHolder(@NonNull ScratchViewHolder holder, int position) {

        // String.valueOf selects the text overload of setText; the int overload would treat a
        // number as a string resource id.
        holder.diamondsText.setText(String.valueOf(items.get(position).getDiamonds()));
        holder.titleText.setText(items.get(position).getTitle());


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ScratchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but the row is not attached here because
        // RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_scretch_list, parent, false);
        return new ScratchViewHolder(view);
    }

    public class ScratchViewHolder extends RecyclerView.ViewHolder {

        public TextView diamondsText;
        public TextView titleText;

        public ScratchViewHolder(View view) {
            super(view);

            diamondsText = view.findViewById(R.id.txt_diamonds);
            titleText = view.findViewById(R.id.txt_title);


        }
    }

}
