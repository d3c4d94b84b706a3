/*
 * Bridges a tap in Get_Share_Activity's package list to Confirm_Share_page, reading the row from
 * the activity's shareItemList.
 */
package core.app.util.activity.getshare;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;
import com.valbevex.fortiktok.Activity.get_share.Get_Share_Activity;

/**
 * Stores the tapped package (share count, cost) on the activity, then opens the confirm page with
 * the share count and the cost.
 */
public class RecyclerClickCallback implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Share_Activity activity;

    public RecyclerClickCallback(Get_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes shareItemList directly, so it must be the same list the current adapter
        // was built from; ShareLoadCallback sets both together.
        ShareListResponse.ShareItem item = activity.shareItemList.get(position);
        // Kept on the activity as well as sent, so the activity still holds the last chosen
        // package after the confirm page opens.
        activity.shareCount = item.getCount();
        activity.diamondCost = item.getDiamonds();
        // Confirm_Share_page reads request_diamonds with getIntExtra and request_like with
        // getStringExtra, so the types must stay int and String.
        Intent intent = new Intent(activity, Confirm_Share_page.class);
        intent.putExtra("request_diamonds", activity.diamondCost);
        // The key request_like carries the share count, and request_diamonds carries the cost.
        intent.putExtra("request_like", activity.shareCount);
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
