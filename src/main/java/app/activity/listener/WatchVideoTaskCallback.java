/*
 * Handles the reply to a scratch-card task submit, closing the progress dialog first. Any
 * successful HTTP reply stores the returned diamonds, shows a completion toast and leaves the
 * screen with onBackPressed, with no status field checked. HTTP errors and network failures show
 * their message as a toast.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.TaskResponse;
import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchVideoTaskCallback implements Callback<TaskResponse> {

    public final Scratch_Card_Activity activity;

    public WatchVideoTaskCallback(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
        AdManager.dismissProgress();

        if (response.isSuccessful()) {

            // Exceptions, including a null body that fails at setDiamonds, are caught and only
            // printed, so the screen stays open and no toast appears.
            try {
                AppConfig.setDiamonds(response.body().getDiamonds());
                Toast.makeText(activity, "Your task is completed.", Toast.LENGTH_SHORT).show();
                activity.onBackPressed();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<TaskResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
