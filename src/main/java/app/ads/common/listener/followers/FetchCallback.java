/*
 * Receives the follower package list for Get_Followers_Activity from a Retrofit call. Every
 * outcome hides the progress indicator first. A status of exactly "true" stores the list and wraps
 * it in a new OfferAdapter with the " Followers" label, any other status toasts the server's
 * message, and a transport failure toasts the exception text.
 */
package app.ads.common.listener.followers;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.ShareListResponse;
import app.ui.adapter.OfferAdapter;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's package list with the reply and sets a new adapter on it.
 */
public class FetchCallback implements Callback<ShareListResponse> {

    public final Get_Followers_Activity activity;

    public FetchCallback(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ShareListResponse> call, Response<ShareListResponse> response) {
        AdManager.dismissProgress();
        // A non-2xx HTTP reply falls through with nothing shown beyond the hidden indicator.
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // Stored on the activity because RecyclerClickListener reads the tapped package by
                // position from activity.followers, so it must be the list the adapter shows.
                activity.followers = response.body().getList();
                activity.followersList.setAdapter(new OfferAdapter(activity, activity.followers, " Followers"));
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ShareListResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
