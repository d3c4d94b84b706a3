/*
 * Read-side holder for the comment-task list: a status, a message and a list of items, each with a
 * post id and a link. Only the nested item has setters.
 */
package app.ads.model;

import java.util.List;

/**
 * Comment tasks (AppApi.getCommentTasks("comment/" + id)): other users' comment orders that this
 * user has not done yet; link is the video to comment on.
 */
public class CommentListResponse {
    private String status;
    private String message;
    /**
     * Stays null when the reply carries no data key, because nothing here initialises it.
     */
    private List<CommentItem> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CommentItem> getData() {
        return data;
    }

    /**
     * One comment task.
     */
    public static class CommentItem {
        private String postId;
        private String link;

        public String getPostId() {
            return postId;
        }

        /**
         * The setters let code build or change an item, unlike the outer class, which is
         * read-only.
         */
        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
