/*
 * Tap handler for Get_Share_List rows that opens the row's link in whatever app handles
 * ACTION_VIEW.
 */
package core.app.util.activity.getshare;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_List;

/**
 * Opens the tapped sharer's profile link.
 */
public class ShareListItemCallback implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Share_List activity;

    public ShareListItemCallback(Get_Share_List activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A failed launch (no app for the link) is only logged.
        try {
            // The catch also covers a position past the end of shareItemList and a null URL, since
            // Uri.parse rejects null with an exception.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.shareItemList.get(position).getUrl())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
