/*
 * Receives the followers list for Get_Followers_List from a Retrofit call. Every outcome hides the
 * progress indicator first. A status of exactly "true" replaces activity.followers and wraps it in
 * a new ShareListAdapter, any other status toasts the server's message, and a transport failure
 * toasts the exception text.
 */
package app.ads.common.listener.followers;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.FollowersResponse;
import app.ui.adapter.ShareListAdapter;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's follower list with the reply and sets a new adapter on it.
 */
public class FollowersListCallback implements Callback<FollowersResponse> {

    public final Get_Followers_List activity;

    public FollowersListCallback(Get_Followers_List activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FollowersResponse> call, Response<FollowersResponse> response) {
        AdManager.dismissProgress();
        // A non-2xx HTTP reply shows nothing beyond the hidden indicator.
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // Assigned before the adapter is built so FollowersClickListener indexes the same
                // list the rows come from.
                activity.followers = response.body().getList();
                activity.followersList.setAdapter(new ShareListAdapter(activity, activity.followers));
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<FollowersResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
