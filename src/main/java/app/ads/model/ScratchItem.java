/*
 * Holder for the scratch-card list. Each card has an id, a title, a reward and three text fields.
 * The reward is the one int, so it needs no parsing before AppApi.scratchCard posts it as an int.
 */
package app.ads.model;

import java.util.List;

/**
 * Scratch cards (AppApi.getScratchTasks) that the user has not scratched today.
 */
public class ScratchItem {
    private String status;
    private String message;
    /**
     * Stays null when the reply omits the list.
     */
    private List<ScratchEntry> list;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ScratchEntry> getList() {
        return list;
    }

    /**
     * One card; diamonds is its reward.
     */
    public static class ScratchEntry {
        private String id;
        private String title;
        /**
         * An int, matching the int diamonds field of AppApi.scratchCard. It reads 0 when absent,
         * so a card with no value yields 0.
         */
        private int diamonds;
        /**
         * These are kept as text. Any test such as a flag value is left to the caller.
         */
        private String advertise;
        private String showAds;
        private String note;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getDiamonds() {
            return diamonds;
        }

        public String getAdvertise() {
            return advertise;
        }

        public String getShowAds() {
            return showAds;
        }

        public String getNote() {
            return note;
        }
    }
}
