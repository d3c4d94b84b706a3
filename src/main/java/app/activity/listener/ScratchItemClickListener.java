/*
 * Item-click handler for the scratch list. It looks up the tapped position in the activity's
 * scratchItems, copies that entry's fields into intent extras and starts Scratch_Card_Activity.
 * Long presses do nothing.
 */
package app.activity.listener;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;
import app.ads.model.ScratchItem;
import com.valbevex.fortiktok.Activity.Scratch_Activity;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;

/**
 * Opens the scratch card screen for the tapped card, passing the extras Scratch_Card_Activity
 * reads: Diamonds as an int, the others as strings.
 */
public class ScratchItemClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Scratch_Activity activity;

    public ScratchItemClickListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the list view, so it must index the same scratchItems list the
        // adapter was built on. ScratchCallback sets both of them together.
        ScratchItem.ScratchEntry item = activity.scratchItems.get(position);
        Intent intent = new Intent(activity, Scratch_Card_Activity.class);
        // The key is spelled "scratche_id", and the receiving screen must read it with that exact
        // spelling.
        intent.putExtra("scratche_id", item.getId());
        intent.putExtra("Diamonds", item.getDiamonds());
        intent.putExtra("advertise", item.getAdvertise());
        intent.putExtra("show_ads", item.getShowAds());
        intent.putExtra("note", item.getNote());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
