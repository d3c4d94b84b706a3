/*
 * Row tap handler for the like package list on Get_Likes_Activity. Unlike the follower flow, the
 * cost is not kept on the activity. It travels to Confirm_Like_page as an intent extra with the
 * count, and the request is confirmed there rather than in a dialog here.
 */
package app.ads.common.listener.likes;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

import com.valbevex.fortiktok.Activity.get_likes.Confirm_Like_page;
import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_Activity;

/**
 * Stores the tapped package (offer id, like count) on the activity, then opens the confirm page
 * with the like count and the cost, or shows the "Require Diamond" dialog when the balance is
 * below the cost.
 */
public class LikeClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Likes_Activity activity;

    public LikeClickListener(Get_Likes_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes activity.likes, the list LikesCallback stores alongside the
        // adapter.
        ShareListResponse.ShareItem item = activity.likes.get(position);
        activity.offerId = item.getId();
        // getCount returns a String; a non-numeric count makes parseInt throw here, after offerId
        // has already been set.
        activity.limit = Integer.parseInt(item.getCount());
        // An equal balance is enough: 20 diamonds against a cost of 20 opens the confirm page,
        // while 19 gets the "Require Diamond" dialog.
        if (activity.diamonds >= item.getDiamonds()) {
            // Confirm_Like_page reads request_diamonds with getIntExtra and request_like with
            // getStringExtra, so the types must stay int and String.
            Intent intent = new Intent(activity, Confirm_Like_page.class);
            intent.putExtra("request_diamonds", item.getDiamonds());
            intent.putExtra("request_like", item.getCount());
            activity.startActivity(intent);
        } else {
            // The message uses the count string from the item, not the parsed limit.
            Get_Likes_Activity.showDiamondDialogFor(activity,
                    "You need " + item.getDiamonds() + " diamonds to get " + item.getCount() + " Likes.");
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
