/*
 * Applies remote app settings from a Retrofit response to AppConfig. On a successful HTTP response
 * whose data status is "true", it copies the AdMob, Facebook and Mintegral IDs, the like count,
 * privacy and terms values, and the earn-coin amount. A non-true status shows the server message
 * as a toast, an HTTP error shows the response message, and a network failure shows the exception
 * message. The progress dialog is hidden first in every case.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import app.ads.model.ConfigResponse2;
import com.valbevex.fortiktok.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsCallback implements Callback<ConfigResponse2> {

    public final MainActivity activity;

    public SettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfigResponse2> call, Response<ConfigResponse2> response) {
        AdManager.dismissProgress();

        // isSuccessful is true for HTTP codes 200 to 299; every other code goes to the final else
        // branch.
        if (response.isSuccessful()) {

            if (response.body().getData().getStatus().equals("true")) {

                AppConfig.setAdMobAppId(response.body().getData().getAdMobAppId());
                AppConfig.setAdMobBannerId(response.body().getData().getAdMobBannerId());
                AppConfig.setAdMobInterstitialId(response.body().getData().getAdMobInterstitialId());
                // The like count is stored as returned here, unlike CountCallback and
                // LoadCallback, which turn an int count into a string.
                AppConfig.setLikeCount(response.body().getData().getLikeCount());
                AppConfig.setAdMobNativeId(response.body().getData().getAdMobNativeId());
                AppConfig.setAdMobRewardId(response.body().getData().getAdMobRewardId());
                AppConfig.setFacebookBannerId(response.body().getData().getFacebookBannerId());
                AppConfig.setFacebookInterstitialId(response.body().getData().getFacebookInterstitialId());
                AppConfig.setFacebookNativeId(response.body().getData().getFacebookNativeId());
                AppConfig.setFacebookRewardId(response.body().getData().getFacebookRewardId());
                AppConfig.setMintegralApiKey(response.body().getData().getMintegralApiKey());
                AppConfig.setMintegralInterstitialUnitId(response.body().getData().getMintegralInterstitialUnitId());
                AppConfig.setMintegralBannerUnitId(response.body().getData().getMintegralBannerUnitId());
                AppConfig.setMintegralNativeUnitId(response.body().getData().getMintegralNativeUnitId());
                AppConfig.setMintegralRewardUnitId(response.body().getData().getMintegralRewardUnitId());
                AppConfig.setMintegralPlacementId(response.body().getData().getMintegralPlacementId());

                AppConfig.setPrivacyUrl(response.body().getData().getPrivacyUrl());
                AppConfig.setMintegralAppId(response.body().getData().getMintegralAppId());
                AppConfig.setTerms(response.body().getData().getTerms());
                // Integer.parseInt throws NumberFormatException on a non-numeric or null earn-coin
                // string. Nothing here catches it, so the log line after it is then skipped.
                AppConfig.setEarnCoin(Integer.parseInt(response.body().getData().getEarnCoin()));
                Log.d("Main_Setting", "Call");


            } else {
                // The "" + prefix shows a null message as the text "null" instead of throwing.
                Toast.makeText(activity, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse2> call, Throwable th) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + th.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
