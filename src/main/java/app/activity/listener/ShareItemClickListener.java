/*
 * Item-click handler for the share list, tied to one Do_Share_Activity. Long presses are ignored.
 */
package app.activity.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.valbevex.fortiktok.Activity.Do_Share_Activity;

/**
 * Stores the tapped entry's url and id on the activity, opens the video so the user can share it,
 * and reports the share at once.
 */
public class ShareItemClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Do_Share_Activity activity;

    public ShareItemClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // shareUrl and shareId on the activity keep the values of the last tapped entry until the
        // next tap overwrites them.
        activity.shareUrl = activity.shareItems.get(position).getUrl();
        activity.shareId = activity.shareItems.get(position).getId();
        // startActivity does not wait, so the share is reported before the user returns.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.shareUrl)));
        // The tapped index is passed on, not the entry itself, so it is read against shareItems as
        // that list stands when the reply arrives.
        Do_Share_Activity.submitShareAt(activity, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
