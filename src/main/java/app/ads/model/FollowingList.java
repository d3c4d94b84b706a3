/*
 * Holder for the follow-task list. Each entry has an id, a username, a nickname, a follower count
 * and a profile url, all as strings with setters, so code can build or change an entry.
 */
package app.ads.model;

import java.util.List;

/**
 * Follow tasks (AppApi.getFollowTasks("follow/" + id)): other users' follower orders that this user
 * has not done yet; url is the profile to follow.
 */
public class FollowingList {
    private String status;
    private String message;
    /**
     * This is null when the reply has no list key. Nothing here creates an empty list instead.
     */
    private List<FollowingEntry> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FollowingEntry> getList() {
        return list;
    }

    /**
     * One follow task.
     */
    public static class FollowingEntry {
        /**
         * This is the task id. AppApi.doFollow posts an id alongside userId, and, unlike the like
         * and share tasks, no url.
         */
        private String id;
        private String username;
        /**
         * The follower count is text, not a number, so sorting or sums need parsing first.
         */
        private String followerCount;
        private String nickname;
        private String url;

        public String getId() {
            return id;
        }

        /**
         * These setters replace single fields. Nothing checks the values, so null or empty strings
         * are stored as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getFollowerCount() {
            return followerCount;
        }

        public void setFollowerCount(String followerCount) {
            this.followerCount = followerCount;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
