/*
 * Handles a tap on a comment package in Get_Comments_Activity's list. It records the chosen offer
 * on that activity and opens Confirm_Comment_page for it.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.content.Intent;
import android.view.View;

import app.ads.RecyclerTouchListener;
import app.ads.model.ShareListResponse;

/**
 * Stores the tapped package (offer id, cost) on the activity, then opens the confirm page with the
 * comment count and the cost.
 */
public class CommentOfferClickListener implements RecyclerTouchListener.OnItemClickListener {

    public final Get_Comments_Activity activity;

    public CommentOfferClickListener(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes activity.comments, the same list CommentOffersCallback hands to the
        // adapter, so the tapped row and the item match.
        ShareListResponse.ShareItem item = activity.comments.get(position);
        // offerId and diamondCost are kept only on the list activity; the intent carries the cost
        // and the count, not the id.
        activity.offerId = item.getId();
        activity.diamondCost = item.getDiamonds();
        // Confirm_Comment_page reads request_diamonds with getIntExtra and request_like with
        // getStringExtra, so the types must stay int and String.
        Intent intent = new Intent(activity, Confirm_Comment_page.class);
        intent.putExtra("request_diamonds", item.getDiamonds());
        intent.putExtra("request_like", item.getCount());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
