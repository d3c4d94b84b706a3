package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.ads.model.ConfigResponse2;
import com.valbevex.fortiktok.MainActivity;

import h.Call;
import h.Callback;
import h.Response;

/**
 * Copies the server config into AppConfig. This covers ad IDs for three networks, the privacy and
 * terms links, the like count and the coin reward.
 */
public class SettingsCallback implements Callback<ConfigResponse2> {

    public final MainActivity activity;

    public SettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfigResponse2> call, Response<ConfigResponse2> response) {
        // The progress dialog closes on every response, before any parsing.
        AdManager.dismissProgress();

        if (response.e()) {

            // Status is compared as the string "true", not as a boolean. Any other value shows the
            // server's message instead.
            if (response.a().getData().getStatus().equals("true")) {

                AppConfig.setAdMobAppId(response.a().getData().getAdMobAppId());
                AppConfig.setAdMobBannerId(response.a().getData().getAdMobBannerId());
                AppConfig.setAdMobInterstitialId(response.a().getData().getAdMobInterstitialId());
                AppConfig.setLikeCount(response.a().getData().getLikeCount());
                AppConfig.setAdMobNativeId(response.a().getData().getAdMobNativeId());
                AppConfig.setAdMobRewardId(response.a().getData().getAdMobRewardId());
                AppConfig.setFacebookBannerId(response.a().getData().getFacebookBannerId());
                AppConfig.setFacebookInterstitialId(response.a().getData().getFacebookInterstitialId());
                AppConfig.setFacebookNativeId(response.a().getData().getFacebookNativeId());
                AppConfig.setFacebookRewardId(response.a().getData().getFacebookRewardId());
                AppConfig.setMintegralApiKey(response.a().getData().getMintegralApiKey());
                AppConfig.setMintegralInterstitialUnitId(response.a().getData().getMintegralInterstitialUnitId());
                AppConfig.setMintegralBannerUnitId(response.a().getData().getMintegralBannerUnitId());
                AppConfig.setMintegralNativeUnitId(response.a().getData().getMintegralNativeUnitId());
                AppConfig.setMintegralRewardUnitId(response.a().getData().getMintegralRewardUnitId());
                AppConfig.setMintegralPlacementId(response.a().getData().getMintegralPlacementId());

                AppConfig.setPrivacyUrl(response.a().getData().getPrivacyUrl());
                AppConfig.setMintegralAppId(response.a().getData().getMintegralAppId());
                AppConfig.setTerms(response.a().getData().getTerms());
                // EarnCoin arrives as text and must hold a decimal integer: "25" gives 25. A value
                // like "25.0" throws NumberFormatException here, after every earlier setting has
                // already been stored.
                AppConfig.setEarnCoin(Integer.parseInt(response.a().getData().getEarnCoin()));
                Log.d("Main_Setting", "Call");


            } else {
                // The "" prefix turns a null message into the text "null" instead of passing null.
                Toast.makeText(activity, "" + response.a().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            // A non-success response is shown the same way, with the same null-safe concatenation.
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse2> call, Throwable th) {
        AdManager.dismissProgress();
        // getMessage can be null, in which case the toast reads "null".
        Toast.makeText(activity, "" + th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
