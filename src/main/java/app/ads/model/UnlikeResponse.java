package app.ads.model;

/**
 * Reply to a done like task (AppApi.doLike): the new absolute balance in diamonds.
 */
public class UnlikeResponse {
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
