/*
 * Holder for the list of users who liked through this user's like orders. Each element reuses
 * ShareUser's fields.
 */
package app.ads.model;

import java.util.List;

/**
 * Users who liked this user's videos through his like orders (AppApi.getLikerList).
 */
public class LikesResponse {
    private String status;
    private String message;
    /**
     * Like adds nothing to ShareUser, so each element carries only a name, a profile image and a
     * url.
     */
    private List<Like> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Like> getList() {
        return list;
    }

    /**
     * One user: name, profile picture and profile link.
     */
    public static class Like extends UserShareResponse.ShareUser {
    }
}
