/*
 * Static settings store backed by one private SharedPreferences file named app_config. init must
 * run before any other method, because prefs stays null until then and every getter and setter
 * dereferences it. Writes use apply, which updates the in-memory values at once and saves to disk
 * in the background, so a getter called right after a setter already sees the new value. Most
 * values are stored as strings, and flags are compared elsewhere as the text "true".
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: static getters and setters over one SharedPreferences file.
 * Appcontroller.onCreate calls init. Where callers use several names for one value, one key
 * serves them all and the other names are aliases.
 */
public class AppConfig {
    /**
     * Every static method shares this field. Only init assigns it, so a second init call just
     * rebinds it to the same file.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // MODE_PRIVATE makes the file readable only by this app.
        prefs = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    private static String getString(String key, String defValue) {
        // Returns defValue when the key has never been written. A key stored with a non-string
        // type makes getString throw ClassCastException.
        return prefs.getString(key, defValue);
    }

    private static void putString(String key, String value) {
        // Each call opens its own editor and applies a single key, so several setters are never
        // grouped into one commit.
        prefs.edit().putString(key, value).apply();
    }

    // Ad ids (server settings). Unset ids are "", so the callers fall back to their resources.
    public static void setAdMobAppId(String value) { putString("admob_app_id", value); }
    public static void setAdMobBannerId(String value) { putString("admob_banner_id", value); }
    public static String getAdmobBannerId() { return getString("admob_banner_id", ""); }
    public static void setAdMobInterstitialId(String value) { putString("admob_interstitial_id", value); }
    public static String getAdMobInterstitialId() { return getString("admob_interstitial_id", ""); }
    /**
     * getAdmobInterstitialId and getAdMobFullId differ from getAdMobInterstitialId only in name;
     * all three read the admob_interstitial_id key.
     */
    public static String getAdmobInterstitialId() { return getAdMobInterstitialId(); }
    public static String getAdMobFullId() { return getAdMobInterstitialId(); }
    public static void setAdMobNativeId(String value) { putString("admob_native_id", value); }
    public static String getAdmobNativeId() { return getString("admob_native_id", ""); }
    public static void setAdMobRewardId(String value) { putString("admob_reward_id", value); }
    public static void setFacebookBannerId(String value) { putString("facebook_banner_id", value); }
    /**
     * setFacebookBannerId writes this value and getFbNativeBannerId reads it back under a
     * different name; both use facebook_banner_id.
     */
    public static String getFbNativeBannerId() { return getString("facebook_banner_id", ""); }
    public static void setFacebookInterstitialId(String value) { putString("facebook_interstitial_id", value); }
    public static String getFacebookInterstitialId() { return getString("facebook_interstitial_id", ""); }
    /**
     * getFbInterstitialId and getFbFullId read the same facebook_interstitial_id key, and
     * getFbNativeFullId below reads facebook_native_id in the same way.
     */
    public static String getFbInterstitialId() { return getFacebookInterstitialId(); }
    public static String getFbFullId() { return getFacebookInterstitialId(); }
    public static void setFacebookNativeId(String value) { putString("facebook_native_id", value); }
    public static String getFbNativeId() { return getString("facebook_native_id", ""); }
    public static String getFbNativeFullId() { return getFbNativeId(); }
    public static void setFacebookRewardId(String value) { putString("facebook_reward_id", value); }
    public static void setMintegralApiKey(String value) { putString("mintegral_api_key", value); }
    public static void setMintegralInterstitialUnitId(String value) { putString("mintegral_interstitial_unit_id", value); }
    public static void setMintegralBannerUnitId(String value) { putString("mintegral_banner_unit_id", value); }
    public static void setMintegralNativeUnitId(String value) { putString("mintegral_native_unit_id", value); }
    public static void setMintegralRewardUnitId(String value) { putString("mintegral_reward_unit_id", value); }
    public static void setMintegralPlacementId(String value) { putString("mintegral_placement_id", value); }
    public static void setMintegralAppId(String value) { putString("mintegral_app_id", value); }

    // Taps between interstitials, compared with AdManager.adRequestCount. Nothing sets it.
    public static int getInterstitialInterval() { return prefs.getInt("interstitial_interval", 3); }
    /**
     * The three getters below are aliases of getInterstitialInterval. Each returns the stored int,
     * or 3 when the key is absent.
     */
    public static int getInterstitialFrequency() { return getInterstitialInterval(); }
    public static int getAdFrequency() { return getInterstitialInterval(); }
    public static int getAdInterval() { return getInterstitialInterval(); }

    // Other server settings.
    public static void setLikeCount(String value) { putString("like_count", value); }
    /**
     * earn_coin is stored as an int, so any read of it must use getInt; getString on this key
     * would throw.
     */
    public static void setEarnCoin(int value) { prefs.edit().putInt("earn_coin", value).apply(); }
    public static void setPrivacyUrl(String value) { putString("privacy_url", value); }
    public static String getPrivacyUrl() { return getString("privacy_url", ""); }
    public static void setTerms(String value) { putString("terms", value); }

    // Diamonds: an integer string, also parsed with Integer.parseInt.
    public static void setDiamonds(String value) { putString("diamonds", value); }
    public static void saveDiamonds(String value) { setDiamonds(value); }
    /**
     * The default is "0", so Integer.parseInt succeeds before any balance is saved. A saved
     * non-numeric string would make that parse throw NumberFormatException.
     */
    public static String getDiamonds() { return getString("diamonds", "0"); }

    // User ("" until a user is saved).
    public static String getUserName() { return getString("user_name", ""); }
    /**
     * getSavedUser is an alias of getUserName; both read user_name.
     */
    public static String getSavedUser() { return getUserName(); }
    public static String getUserId() { return getString("user_id", ""); }
    public static String getProfileUrl() { return getString("profile_url", ""); }
    public static String getLoginId() { return getString("login_id", ""); }
    public static void setUserName(String value) { putString("user_name", value); }
    public static void setUserId(String value) { putString("user_id", value); }
    public static void setProfileUrl(String value) { putString("profile_url", value); }
    public static void setLoginId(String value) { putString("login_id", value); }

    // Profile values, stored by MainActivity and by ProfileFragment under different names.
    public static void setFirstKeyword(String value) { putString("first_keyword", value); }
    /**
     * setTitleText, setKeywordsText, setSiteImageUrl, setLikesText, setFollowersText and
     * setCommentsText are aliases. Each one writes the key of the setter it calls, so a value
     * saved under either name is read back by the same getter.
     */
    public static void setTitleText(String value) { setFirstKeyword(value); }
    public static void setSecondKeyword(String value) { putString("second_keyword", value); }
    public static void setKeywordsText(String value) { setSecondKeyword(value); }
    public static void setProfileImage(String value) { putString("profile_image", value); }
    public static String getProfileImage() { return getString("profile_image", ""); }
    public static void setSiteImageUrl(String value) { setProfileImage(value); }
    public static void setFollowing(String value) { putString("following", value); }
    public static String getFollowing() { return getString("following", ""); }
    /**
     * setLikesText writes the following key, not hearts, so getFollowing reads its value back.
     */
    public static void setLikesText(String value) { setFollowing(value); }
    public static void setFollowers(String value) { putString("followers", value); }
    public static String getFollowers() { return getString("followers", ""); }
    public static void setFollowersText(String value) { setFollowers(value); }
    /**
     * setLikes writes the hearts key, which getHearts reads back. Its alias setCommentsText writes
     * to that key as well.
     */
    public static void setLikes(String value) { putString("hearts", value); }
    public static String getHearts() { return getString("hearts", ""); }
    public static void setCommentsText(String value) { setLikes(value); }

    // Rate entry on the earn screen: shown while the first-time flag is "true".
    public static void setFirstTime(String value) { putString("first_time", value); }
    /**
     * setFirstTime and getRateEnabled share the first_time key. Because the default is "true", the
     * rate entry shows until some other string is saved.
     */
    public static String getRateEnabled() { return getString("first_time", "true"); }
    public static String getRateStatus() { return getString("rate_status", ""); }

    // Note dialogs: shown while the flag is "true".
    public static void setLikeEnabled(String value) { putString("like_note", value); }
    /**
     * setLikeEnabled and getShowNote share the like_note key. Both note flags default to "true",
     * so each dialog shows until its flag is saved as something else.
     */
    public static String getShowNote() { return getString("like_note", "true"); }
    public static void setFollowEnabled(String value) { putString("follow_note", value); }
    public static String getFollowEnabled() { return getString("follow_note", "true"); }

    // Watch-video screen.
    public static void setTimerStatus(String value) { putString("timer_status", value); }
    public static String getTimerStatus() { return getString("timer_status", ""); }
    public static void setStartTime(String value) { putString("start_time", value); }
    public static void setRemainingTime(String value) { putString("remaining_time", value); }
    /**
     * getVideoTime reads remaining_time, the key that setRemainingTime writes. setStartTime and
     * setTimerStatus each keep their own key.
     */
    public static String getVideoTime() { return getString("remaining_time", ""); }
    /**
     * ads_limit defaults to the text "false" when no value is stored.
     */
    public static String getAdsLimit() { return getString("ads_limit", "false"); }
    public static void setUnityRewardId(String value) { putString("unity_reward_id", value); }
    public static String getUnityRewardId() { return getString("unity_reward_id", ""); }
    public static void setNativeId(String value) { putString("native_id", value); }
    public static String getNativeId() { return getString("native_id", ""); }
}
