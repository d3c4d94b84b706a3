/*
 * Holder for the order packages of all four order kinds. Each package has an id, a count and a
 * cost.
 */
package app.ads.model;

import java.util.List;

/**
 * Order packages (AppApi.getShareList for followers, likes and shares; AppApi.getCommentOffers for
 * comments).
 */
public class ShareListResponse {
    private String status;
    private String message;
    /**
     * This refers to the nested ShareItem below, not the top-level app.ads.model.ShareItem. Code
     * outside must qualify the name to pick the right one.
     */
    private List<ShareItem> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShareItem> getList() {
        return list;
    }

    /**
     * One package: count is the quantity ordered, diamonds its cost.
     */
    public static class ShareItem {
        private String id;
        /**
         * The quantity is text, and the order calls post it as a string without parsing.
         */
        private String count;
        /**
         * The cost is an int here, but requestLikes, addShareRequest and requestComments post
         * diamonds as a String, so callers convert it.
         */
        private int diamonds;

        public String getId() {
            return id;
        }

        public String getCount() {
            return count;
        }

        public int getDiamonds() {
            return diamonds;
        }
    }
}
