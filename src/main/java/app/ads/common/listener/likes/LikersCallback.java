/*
 * Receives the likers list for Get_Likes_List from a Retrofit call. Every outcome hides the
 * progress indicator first. A status of exactly "true" replaces activity.likes and wraps it in a
 * new ShareListAdapter, any other status toasts the server's message, and a transport failure
 * toasts the exception text.
 */
package app.ads.common.listener.likes;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.LikesResponse;
import app.ui.adapter.ShareListAdapter;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's liker list with the reply and sets a new adapter on it.
 */
public class LikersCallback implements Callback<LikesResponse> {

    public final Get_Likes_List activity;

    public LikersCallback(Get_Likes_List activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LikesResponse> call, Response<LikesResponse> response) {
        AdManager.dismissProgress();
        // A non-2xx HTTP reply shows nothing beyond the hidden indicator.
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // Assigned before the adapter is built so LikerClickListener indexes the same list
                // the rows come from.
                activity.likes = response.body().getList();
                activity.likesList.setAdapter(new ShareListAdapter(activity, activity.likes));
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<LikesResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
