/*
 * Holder for the like-task list. Each entry is an id plus a url, and the share tasks reuse the
 * same entry shape through ShareEntry.
 */
package app.ads.model;

import java.util.List;

/**
 * Like tasks (AppApi.getLikeTasks("like/" + id)): other users' like orders that this user has not
 * done yet; url is the video to like.
 */
public class LikeItem {
    private String status;
    private String message;
    private List<LikeEntry> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LikeEntry> getList() {
        return list;
    }

    /**
     * One like task.
     */
    public static class LikeEntry {
        /**
         * This is the task id. doLike posts it together with the url.
         */
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        /**
         * Plain setters with no checks. ShareEntry inherits them unchanged.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
