/*
 * Gives each banner position a fixed case number, looked up by the enum's ordinal, so a switch
 * over positions does not depend on declaration order.
 */
package app.ui.mapping;

// Maps each banner position to its case index
public class BannerSwitchMap {
    public static final int[] POSITION_SWITCH_MAP = new int[BannerAd.Position.values().length];

    static {
        // A position missing from the enum at run time is skipped, and every slot not set here
        // stays 0.
        try {
            POSITION_SWITCH_MAP[BannerAd.Position.TOP_BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            POSITION_SWITCH_MAP[BannerAd.Position.BOTTOM_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
