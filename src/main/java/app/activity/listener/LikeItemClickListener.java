package app.activity.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RecyclerTouchListener;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;

/**
 * Stores the tapped entry's url, id and position on the activity before opening the url, so
 * submitLikeAt can read them.
 */
public class LikeItemClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Do_Like_Activty activity;

    public LikeItemClickListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.redirectUrl = activity.likeItems.get(position).getUrl();
        activity.likeUrl = activity.likeItems.get(position).getUrl();
        activity.likeId = activity.likeItems.get(position).getId();
        activity.position = position;
        // If no app can handle the URL, startActivity throws and submitLikeAt is never reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.redirectUrl)));
        Do_Like_Activty.submitLikeAt(activity, position);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
