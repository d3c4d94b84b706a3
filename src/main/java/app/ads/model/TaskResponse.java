/*
 * Holder for the scratch-claim reply. It carries only the new balance, as text.
 */
package app.ads.model;

/**
 * Reply to a scratched card (AppApi.scratchCard): the new absolute balance.
 */
public class TaskResponse {
    private String diamonds;

    public String getDiamonds() {
        return diamonds;
    }
}
