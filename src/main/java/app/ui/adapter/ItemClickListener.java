/*
 * Click handler bound to one more-apps card: on a click it reads the url of the entry at the fixed
 * position from MoreAppAdapter.items and starts an ACTION_VIEW intent for it through the adapter's
 * activity.
 */
package app.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * A more-apps card: opens the entry's url (its store page).
 */
public class ItemClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final int position;

    public ItemClickListener(MoreAppAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(adapter.items.get(position).getUrl())));
    }
}
