/*
 * ListView adapter over a fixed String array: each row is a row_menu layout whose txt_menu shows
 * the string at that position, and the position itself serves as both the item id and the lookup
 * key.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valbevex.fortiktok.R;

/**
 * Adapter for the profile menu list: one text row per entry of R.array.array_menu.
 */
public class MenuAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public Activity activity;
    public String[] items;

    public MenuAdapter(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row passed in as convertView is reused, so the layout is inflated only when
        // no spare row exists; the text is rebound in both cases.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.row_menu, parent, false);
        }
        TextView menuText = view.findViewById(R.id.txt_menu);
        menuText.setText(items[position]);
        return view;
    }
}
