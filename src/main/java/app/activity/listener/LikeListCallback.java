/*
 * Handles the Retrofit reply for the list of items to like. When the reply succeeds with status
 * "true", each entry's id and url are copied into new LikeEntry objects in a fresh likeItems list,
 * and a new AdModel adapter is bound to likeList. The count and each url are logged under
 * "LikeImage". Any other status or an HTTP error shows a toast, and a network failure shows the
 * throwable's message. Every path dismisses the progress dialog first.
 */
package app.activity.listener;

import android.util.Log;
import android.widget.Toast;

import app.ads.AdManager;
import app.ui.adapter.AdModel;
import app.ads.model.LikeItem;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class LikeListCallback implements Callback<LikeItem> {

    public final Do_Like_Activty activity;

    public LikeListCallback(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LikeItem> call, Response<LikeItem> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                List<LikeItem.LikeEntry> entriesData = response.body().getList();
                // A new list replaces the old one, and a new adapter is built on it below.
                activity.likeItems = new ArrayList<>();
                activity.likeItems.clear();
                // Logs the entry count, for example "0" when the server returns an empty list.
                Log.d("LikeImage", "" + entriesData.size());
                // With zero entries, the new adapter shows the empty list.
                if (entriesData.size() != 0) {
                    for (int i = 0; i < entriesData.size(); i++) {
                        LikeItem.LikeEntry likeItem = new LikeItem.LikeEntry();
                        String likeId = response.body().getList().get(i).getId();
                        String likeUrl = response.body().getList().get(i).getUrl();
                        likeItem.setId(likeId);
                        likeItem.setUrl(likeUrl);
                        activity.likeItems.add(likeItem);
                        // get(i) returns the entry just added, because the list starts empty and
                        // grows by one on each pass.
                        Log.d("LikeImage", "" + activity.likeItems.get(i).getUrl());
                    }
                }
                // The new adapter is stored in activity.adModel, which LikeUnlikeCallback notifies
                // after it removes a row.
                activity.adModel = new AdModel(activity, activity.likeItems);
                activity.likeList.setAdapter(activity.adModel);
            } else {
                // A status other than "true" shows the server message. When response.isSuccessful() is false,
                // the HTTP message is shown.
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The toast text comes from the HTTP status message, for example "Not Found" for a
            // 404.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LikeItem> call, Throwable t) {
        AdManager.dismissProgress();
        // String concatenation turns a throwable with no message into the toast text "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
