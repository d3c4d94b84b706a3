/*
 * Holder for the share-task list. It has the same shape as the like list because ShareEntry only
 * extends LikeEntry.
 */
package app.ads.model;

import java.util.List;

/**
 * Share tasks (AppApi.getShareTasks("share/" + id)): other users' share orders that this user has not
 * done yet; url is the video to share.
 */
public class ShareItem {
    private String status;
    private String message;
    /**
     * Each element has LikeEntry's id and url. Note that this top-level ShareItem is not
     * ShareListResponse.ShareItem.
     */
    private List<ShareEntry> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShareEntry> getList() {
        return list;
    }

    /**
     * One share task.
     */
    public static class ShareEntry extends LikeItem.LikeEntry {
    }
}
