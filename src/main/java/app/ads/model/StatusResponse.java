/*
 * Base reply that FollowResponse and UnlikeResponse extend without adding fields. Code reading
 * status, message or diamonds treats all three alike.
 */
package app.ads.model;

/**
 * Result envelope of the comment and share tasks and of the four orders: status "true" or
 * "false", a message, and the new absolute balance in diamonds.
 */
public class StatusResponse {
    private String status;
    private String message;
    private String diamonds;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDiamonds() {
        return diamonds;
    }
}
