/*
 * Handles the reply to a follow submitted for one list position. On success with status "true", it
 * saves the returned diamond count, removes that row, refreshes the diamond label and the adapter,
 * and shows the success dialog. Every other outcome only shows a toast.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.FollowResponse;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class FollowingUnfollowCallback implements Callback<FollowResponse> {

    public final Do_Following_Activity activity;
    /**
     * This is the row's index in followingItems, captured when the request was made. It is passed
     * to remove(int), so the row is removed by index and not by value.
     */
    public final int position;

    public FollowingUnfollowCallback(Do_Following_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<FollowResponse> call, Response<FollowResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                String diamonds = response.body().getDiamonds();
                AppConfig.saveDiamonds(diamonds);
                activity.followingItems.remove(position);
                // The label reads the count back through AppConfig.getDiamonds instead of the
                // local string, so it shows whatever saveDiamonds stored.
                activity.diamondsText.setText(AppConfig.getDiamonds());
                activity.followingAdapter.notifyDataSetChanged();
                // The success dialog is shown last, after the adapter has been told that the list
                // changed.
                Do_Following_Activity.displaySuccess(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<FollowResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
