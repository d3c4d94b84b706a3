/*
 * Handles the reply to starting the watch-video timer. A "true" status stores diamonds, start time
 * and remaining time in AppConfig, shows the new diamond count and starts the countdown. A false
 * status, an HTTP error or a network failure shows a message and swaps the time layout for the
 * play button.
 */
package app.activity.listener;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.TimerStartResponse;
import com.valbevex.fortiktok.Activity.WatchVideo_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchVideoTimeCallback implements Callback<TimerStartResponse> {

    public final WatchVideo_Activity activity;

    public WatchVideoTimeCallback(WatchVideo_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TimerStartResponse> call, Response<TimerStartResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {

            if (response.body().getStatus().equals("true")) {
                Log.d("test_check", "completed strat time");
                AppConfig.setDiamonds(response.body().getDiamonds());
                // Start and remaining time are stored before runStartCountdown, which
                // WatchVideoConfigCallback also calls after setting the same AppConfig fields.
                AppConfig.setStartTime(response.body().getStartTime());
                AppConfig.setRemainingTime(response.body().getRemainingTime());

                activity.diamondsText.setText(AppConfig.getDiamonds());

                WatchVideo_Activity.runStartCountdown(activity);

                Log.d("test_check", "completed strat time");
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                activity.timeLayout.setVisibility(View.GONE);
                activity.playButton.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
            activity.timeLayout.setVisibility(View.GONE);
            activity.playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<TimerStartResponse> call, Throwable t) {
        AdManager.dismissProgress();
        activity.timeLayout.setVisibility(View.GONE);
        activity.playButton.setVisibility(View.VISIBLE);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
