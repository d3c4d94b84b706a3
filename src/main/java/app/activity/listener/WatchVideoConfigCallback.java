/*
 * Applies the watch-video configuration reply. A "true" status copies timer status, remaining
 * time, start time, diamonds, the Unity reward id and the native id into AppConfig, and sets the
 * activity's adType. If the timer status is anything but "false", the countdown starts and nothing
 * else runs. Otherwise the play button replaces the time layout, Unity monetization is initialized
 * with placementId and runInitRewardVideo is called. HTTP errors and network failures show the
 * play button and a toast.
 */
package app.activity.listener;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.ConfigResponse2;
import com.valbevex.fortiktok.Activity.WatchVideo_Activity;
import com.valbevex.fortiktok.R;
import com.valbevex.fortiktok.Splash_Activity;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.UnityMonetization;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchVideoConfigCallback implements Callback<ConfigResponse2> {

    public final WatchVideo_Activity activity;

    public WatchVideoConfigCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfigResponse2> call, Response<ConfigResponse2> response) {
        AdManager.dismissProgress();

        if (response.isSuccessful()) {
            if (response.body().getData().getStatus().equals("true")) {
                AppConfig.setTimerStatus(response.body().getData().getTimerStatus());
                AppConfig.setRemainingTime(response.body().getData().getRemainingTime());
                AppConfig.setStartTime(response.body().getData().getStartTime());
                AppConfig.setDiamonds(response.body().getData().getDiamonds());
                AppConfig.setUnityRewardId(response.body().getData().getUnityRewardId());
                AppConfig.setNativeId(response.body().getData().getNativeId());
                activity.adType = response.body().getData().getAdType();

                Log.d("native_id", AppConfig.getNativeId() + "");

                // Any value other than exactly "false" counts as a running timer, for example
                // "true" or an unexpected string, and returns before any ad setup.
                if (!AppConfig.getTimerStatus().equals("false")) {
                    WatchVideo_Activity.runStartCountdown(activity);
                    return;
                }
                activity.timeLayout.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.VISIBLE);
                // The server's id is used unless it is empty, in which case the unity_reward_id
                // string resource is used.
                activity.placementId = AppConfig.getUnityRewardId();
                if (activity.placementId.equals("")) {
                    activity.placementId = activity.getString(R.string.unity_reward_id);
                }
                Log.d("ads_load", "one");

                Log.d("ads_load", "two");

                UnityServices.setDebugMode(false);
                // Test mode is off through the last argument, and the listener is the static one
                // held by the splash screen.
                UnityMonetization.initialize(
                        activity,
                        activity.placementId,
                        Splash_Activity.monetizationListener,
                        false);

                WatchVideo_Activity.runInitRewardVideo(activity);
            } else {
                // A status other than "true" shows the server message and leaves the time layout
                // and the play button as they were.
                Toast.makeText(activity, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // As on failure, the play button is shown, so the user can start without the config.
            activity.timeLayout.setVisibility(View.GONE);
            activity.playButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse2> call, Throwable t) {
        AdManager.dismissProgress();
        activity.timeLayout.setVisibility(View.GONE);
        activity.playButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
