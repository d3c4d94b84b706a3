package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import com.app.main.model.FollowResponse;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import h.J;
import h.b_2;
import h.d_2;

/**
 * Keeps the position captured when the request was made. It is removed from the list once the call
 * returns.
 */
public class FollowingUnfollowCallback implements d_2<FollowResponse> {

    public final Do_Following_Activity activity;
    public final int position;

    public FollowingUnfollowCallback(Do_Following_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(b_2<FollowResponse> call, J<FollowResponse> response) {
        AdManager.dismissProgress();
        if (response.e()) {
            // The status arrives as a string, and only the exact text "true" counts as success.
            if (response.a().getStatus().equals("true")) {
                String diamonds = response.a().getDiamonds();
                AppConfig.saveDiamonds(diamonds);
                // Removing by the captured index assumes followingItems is unchanged since the
                // request was sent.
                activity.followingItems.remove(position);
                activity.diamondsText.setText(AppConfig.getDiamonds());
                activity.followingAdapter.d();
                Do_Following_Activity.displaySuccess(activity);
            } else {
                // Concatenating with "" turns a null message into the text "null" rather than
                // passing null.
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<FollowResponse> call, Throwable t) {

    }
}
