/*
 * Holder for the reply to a watched video. Every field is text, including the new balance and both
 * timer values.
 */
package app.ads.model;

/**
 * Reply to a watched video (AppApi.videoCompleted): the new balance and the cooldown that starts now,
 * remainingTime as "MM:SS".
 */
public class TimerStartResponse {
    private String status;
    private String message;
    private String diamonds;
    private String startTime;
    /**
     * The cooldown's time left. Callers must parse the "MM:SS" text themselves.
     */
    private String remainingTime;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDiamonds() {
        return diamonds;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getRemainingTime() {
        return remainingTime;
    }
}
