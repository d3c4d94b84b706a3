/*
 * Row tap handler for the follower package list on Get_Followers_Activity. The package's id, count
 * and cost are written to the activity before the balance check. They therefore stay set even when
 * the "Require Diamond" dialog is shown instead of the confirmation.
 */
package app.ads.common.listener.followers;

import android.view.View;

import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

/**
 * Stores the tapped package (offer id, follower count, cost) on the activity, then asks for
 * confirmation, or shows the "Require Diamond" dialog when the balance is below the cost.
 */
public class RecyclerClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Followers_Activity activity;

    public RecyclerClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes activity.followers, the list FetchCallback stores alongside the
        // adapter.
        ShareListResponse.ShareItem item = activity.followers.get(position);
        activity.offerId = item.getId();
        // getCount returns a String; a non-numeric count makes parseInt throw here, after offerId
        // has already been overwritten.
        activity.limit = Integer.parseInt(item.getCount());
        activity.diamondCost = item.getDiamonds();
        // An equal balance is enough: with 50 diamonds a cost of 50 opens the confirmation, while
        // 49 diamonds gets the "Require Diamond" dialog.
        if (activity.diamonds >= activity.diamondCost) {
            Get_Followers_Activity.showWarningDialogFor(activity,
                    "Are you sure want to get " + activity.limit + " " + "Followers?");
        } else {
            Get_Followers_Activity.showDiamondDialogFor(activity,
                    "You need " + activity.diamondCost + " diamonds to get " + activity.limit + " Followers.");
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
