/*
 * Holder for the list of users who followed through this user's follower orders. Each element
 * reuses ShareUser's fields.
 */
package app.ads.model;

import java.util.List;

/**
 * Users who followed this user through his follower orders (AppApi.getFollowingList).
 */
public class FollowersResponse {
    private String status;
    private String message;
    /**
     * Follower adds nothing to ShareUser, so name, profileImage and url are the only values per
     * element.
     */
    private List<Follower> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Follower> getList() {
        return list;
    }

    /**
     * One user: name, profile picture and profile link.
     */
    public static class Follower extends UserShareResponse.ShareUser {
    }
}
