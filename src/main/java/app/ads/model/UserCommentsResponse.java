/*
 * Holder for the list of users who commented through this user's comment orders. Each element
 * reuses ShareUser's fields.
 */
package app.ads.model;

import java.util.List;

/**
 * Users who commented on this user's videos through his comment orders (AppApi.getUserComments).
 */
public class UserCommentsResponse {
    private String status;
    private String message;
    /**
     * UserComment adds nothing to ShareUser, so each element carries only a name, a profile image
     * and a url.
     */
    private List<UserComment> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<UserComment> getList() {
        return list;
    }

    /**
     * One user: name, profile picture and profile link.
     */
    public static class UserComment extends UserShareResponse.ShareUser {
    }
}
