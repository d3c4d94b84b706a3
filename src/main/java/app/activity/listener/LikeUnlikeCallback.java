/*
 * Handles the server reply after a like is submitted for one row. With status "true", it removes
 * that row from likeItems, stores the returned diamonds, refreshes the diamond label and the
 * adapter, and then shows the success dialog. Any other status shows the server message in a
 * toast.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.UnlikeResponse;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class LikeUnlikeCallback implements Callback<UnlikeResponse> {

    public final Do_Like_Activty activity;
    /**
     * This is the row's index in likeItems, captured when the request was sent. It is passed to
     * remove(int), so the row is removed by index and not by value.
     */
    public final int position;

    public LikeUnlikeCallback(Do_Like_Activty activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<UnlikeResponse> call, Response<UnlikeResponse> response) {
        AdManager.dismissProgress();
        // When response.isSuccessful() is false, nothing is shown and the list is left as is.
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // The row is removed before the diamonds are saved, which is the reverse of the
                // following screen. The final state is the same once the adapter is notified.
                activity.likeItems.remove(position);
                String pointsUpdate = response.body().getDiamonds();
                AppConfig.saveDiamonds(pointsUpdate);
                // The label reads the count back through AppConfig.getDiamonds, so it shows the
                // stored value and not pointsUpdate directly.
                activity.diamondsText.setText(AppConfig.getDiamonds());
                // adModel.notifyDataSetChanged() is called only after the row is removed and the diamond text is
                // updated.
                activity.adModel.notifyDataSetChanged();
                Do_Like_Activty.showSuccess(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<UnlikeResponse> call, Throwable t) {
        AdManager.dismissProgress();
        // String concatenation turns a throwable with no message into the toast text "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
