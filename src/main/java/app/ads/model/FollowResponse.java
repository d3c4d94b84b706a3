package app.ads.model;

/**
 * Reply to a done follow task (AppApi.doFollow): the new absolute balance in diamonds.
 */
public class FollowResponse {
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
