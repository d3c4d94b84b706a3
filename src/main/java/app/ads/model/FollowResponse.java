package app.ads.model;

/**
 * Reply to a done follow task (AppApi.doFollow): the new absolute balance in diamonds.
 */
public class FollowResponse extends StatusResponse {
}
