/*
 * One data block is shared by two replies, so fields that a reply does not send stay null, or 0
 * for adType. The settings call fills the ad ids, links and earnCoin, and the video-status call
 * fills the timer, balance and ad fields.
 */
package app.ads.model;

/**
 * Settings (AppApi.getSettings) and watch-video status (AppApi.videoStatus), both in a data block.
 */
public class ConfigResponse2 {
    /**
     * The whole reply sits under this one key. If it is absent, getData returns null and every
     * getter below is out of reach.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Settings: ad ids, links and earnCoin; video status: timer, balance, Unity and native ids, adType.
     */
    public static class Data {
        /**
         * These are read as text. Any test of their value is done by the caller.
         */
        private String status;
        private String message;
        /**
         * These are AdMob ids from the settings reply: one app id plus one unit id per ad format.
         */
        private String adMobAppId;
        private String adMobBannerId;
        private String adMobInterstitialId;
        private String adMobNativeId;
        private String adMobRewardId;
        /**
         * These are Facebook placement ids for the same four formats as AdMob.
         */
        private String facebookBannerId;
        private String facebookInterstitialId;
        private String facebookNativeId;
        private String facebookRewardId;
        /**
         * Mintegral needs an API key and an app id besides per-format unit ids and a placement id.
         */
        private String mintegralApiKey;
        private String mintegralAppId;
        private String mintegralInterstitialUnitId;
        private String mintegralBannerUnitId;
        private String mintegralNativeUnitId;
        private String mintegralRewardUnitId;
        private String mintegralPlacementId;
        /**
         * These are links shown to the user. Both stay null in the video-status reply.
         */
        private String privacyUrl;
        private String terms;
        /**
         * These are numeric values held as strings, so callers parse them themselves.
         */
        private String earnCoin;
        private String likeCount;
        /**
         * These are the timer fields of the video-status reply. They are strings, and the cooldown
         * format is whatever the server sends.
         */
        private String timerStatus;
        private String remainingTime;
        private String startTime;
        /**
         * This is the balance from the video-status reply, held as text like the other balance
         * fields in this package.
         */
        private String diamonds;
        /**
         * These are ad ids sent with the video status.
         */
        private String unityRewardId;
        private String nativeId;
        /**
         * This is the only primitive field. It reads as 0 when absent, while every String field
         * reads as null.
         */
        private int adType;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getAdMobAppId() {
            return adMobAppId;
        }

        public String getAdMobBannerId() {
            return adMobBannerId;
        }

        public String getAdMobInterstitialId() {
            return adMobInterstitialId;
        }

        public String getAdMobNativeId() {
            return adMobNativeId;
        }

        public String getAdMobRewardId() {
            return adMobRewardId;
        }

        public String getFacebookBannerId() {
            return facebookBannerId;
        }

        public String getFacebookInterstitialId() {
            return facebookInterstitialId;
        }

        public String getFacebookNativeId() {
            return facebookNativeId;
        }

        public String getFacebookRewardId() {
            return facebookRewardId;
        }

        public String getMintegralApiKey() {
            return mintegralApiKey;
        }

        public String getMintegralAppId() {
            return mintegralAppId;
        }

        public String getMintegralInterstitialUnitId() {
            return mintegralInterstitialUnitId;
        }

        public String getMintegralBannerUnitId() {
            return mintegralBannerUnitId;
        }

        public String getMintegralNativeUnitId() {
            return mintegralNativeUnitId;
        }

        public String getMintegralRewardUnitId() {
            return mintegralRewardUnitId;
        }

        public String getMintegralPlacementId() {
            return mintegralPlacementId;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public String getTerms() {
            return terms;
        }

        public String getEarnCoin() {
            return earnCoin;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public String getTimerStatus() {
            return timerStatus;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getDiamonds() {
            return diamonds;
        }

        public String getUnityRewardId() {
            return unityRewardId;
        }

        public String getNativeId() {
            return nativeId;
        }

        public int getAdType() {
            return adType;
        }
    }
}
