/*
 * Holder for the splash config and rate-reward replies. Every value, including the flag, the
 * version and the balance, is kept as text, so any comparison or parsing is left to the caller.
 */
package app.ads.model;

/**
 * Splash config (AppApi.get("config/" + id)) and rate reward (AppApi.get("rateCoin/" + id)): the
 * config block and the user's balance.
 */
public class ConfigResponse {
    private Config config;
    /**
     * This is the balance as a string, not a number. It is null when the reply omits it.
     */
    private String diamonds;

    public Config getConfig() {
        return config;
    }

    public String getDiamonds() {
        return diamonds;
    }

    /**
     * All four fields are strings and are only read here. A missing key leaves its field null.
     */
    public static class Config {
        private String alertFlag;
        private String latestVersion;
        private String alertMessage;
        private String packageUrl;

        public String getAlertFlag() {
            return alertFlag;
        }

        public String getLatestVersion() {
            return latestVersion;
        }

        public String getAlertMessage() {
            return alertMessage;
        }

        public String getPackageUrl() {
            return packageUrl;
        }
    }
}
