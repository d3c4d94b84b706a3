/*
 * Holds the two banner placements, top and bottom, as enum constants.
 */
package app.ui.mapping;

/**
 * Banner ad placement; BannerSwitchMap maps each position to its case index.
 */
public class BannerAd {
    public enum Position {
        TOP_BANNER,
        BOTTOM_BANNER
    }
}
