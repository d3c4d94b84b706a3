/*
 * Handles the server's answer to a follow request from Get_Followers_Activity. On a "true" status
 * the balance is brought into step in three places: AppConfig's stored value, the diamondsText
 * label and the int diamonds field. Any other status, a non-2xx reply or a transport failure
 * leaves all three unchanged.
 */
package app.ads.common.listener.followers;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.StatusResponse;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On success stores and shows the new balance the server sends, then opens the success dialog.
 */
public class FollowRequestCallback implements Callback<StatusResponse> {

    public final Get_Followers_Activity activity;

    public FollowRequestCallback(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // AppConfig is written first and read back, so the label and the int both take the
                // value in the form AppConfig returns it.
                AppConfig.setDiamonds(response.body().getDiamonds());
                activity.diamondsText.setText(AppConfig.getDiamonds());
                // The next row tap compares against the new balance.
                activity.diamonds = Integer.parseInt(AppConfig.getDiamonds());
                // Reached only if the stored balance parsed; a non-numeric value makes parseInt
                // throw before the dialog opens.
                Get_Followers_Activity.showSuccessDialogFor(activity, "Your follower request proceed successfully");
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
