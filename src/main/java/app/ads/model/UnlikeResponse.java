package app.ads.model;

/**
 * Reply to a done like task (AppApi.doLike): the new absolute balance in diamonds.
 */
public class UnlikeResponse extends StatusResponse {
}
