/*
 * Reuses AdModel unchanged for share tasks; the constructor only narrows the accepted list to
 * ShareItem.ShareEntry.
 */
package app.ui.adapter;

import android.content.Context;

import app.ads.model.ShareItem;

import java.util.List;

/**
 * Adapter showing the video url of each share task.
 */
public class ShareModel extends AdModel {

    public ShareModel(Context context, List<ShareItem.ShareEntry> items) {
        super(context, items);
    }
}
