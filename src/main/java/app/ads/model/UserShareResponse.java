/*
 * Holder for the list of users who shared through this user's share orders. Its nested ShareUser
 * is also the base of Follower, Like and UserComment.
 */
package app.ads.model;

import java.util.List;

/**
 * Users who shared this user's videos through his share orders (AppApi.getUserShareList).
 */
public class UserShareResponse {
    private String status;
    private String message;
    /**
     * Stays null when the reply omits the list, because nothing here initialises it.
     */
    private List<ShareUser> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShareUser> getList() {
        return list;
    }

    /**
     * One user: name, profile picture and profile link.
     */
    public static class ShareUser {
        /**
         * Changing these three fields also changes Follower, Like and UserComment, which inherit
         * them.
         */
        private String name;
        private String profileImage;
        private String url;

        public String getName() {
            return name;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public String getUrl() {
            return url;
        }
    }
}
