/*
 * Handles the Retrofit reply for the following list. When the HTTP reply succeeds and its status
 * is "true", each entry's id, username, follower count, nickname and url are copied into a fresh
 * FollowingEntry. These entries go into a new list on the activity, and a new FollowingAdapter is
 * bound to followingList. A non-"true" status or an HTTP error shows a short toast, and a network
 * failure shows the throwable's message. Every path dismisses the shared progress dialog first.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import com.app.main.adapter.FollowingAdapter;
import app.ads.model.FollowingList;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

public class FollowingListCallback implements Callback<FollowingList> {

    public final Do_Following_Activity activity;

    public FollowingListCallback(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<FollowingList> call, Response<FollowingList> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            // The status is compared with the exact string "true", so a value such as "TRUE" goes
            // to the else branch and its message is shown in a toast.
            if (response.body().getStatus().equals("true")) {
                List<FollowingList.FollowingEntry> entries = response.body().getList();
                // A fresh list is assigned here, and a new adapter is built on it below.
                activity.followingItems = new ArrayList<>();
                activity.followingItems.clear();
                // With zero entries, the new adapter shows the empty list.
                if (entries.size() != 0) {
                    for (int i = 0; i < entries.size(); i++) {
                        // Fields are copied one by one into a new entry instead of reusing the
                        // response objects. The list therefore holds only id, username, follower
                        // count, nickname and url.
                        FollowingList.FollowingEntry followingListobj = new FollowingList.FollowingEntry();
                        String foll_id = response.body().getList().get(i).getId();
                        String foll_username = response.body().getList().get(i).getUsername();
                        String foll_count = response.body().getList().get(i).getFollowerCount();
                        String foll_nick = response.body().getList().get(i).getNickname();
                        String foll_url = response.body().getList().get(i).getUrl();
                        followingListobj.setId(foll_id);
                        followingListobj.setUsername(foll_username);
                        followingListobj.setFollowerCount(foll_count);
                        followingListobj.setNickname(foll_nick);
                        followingListobj.setUrl(foll_url);
                        activity.followingItems.add(followingListobj);
                    }
                }
                // A new adapter is built on each reply, so a reload replaces the shown rows
                // instead of adding to them. FollowingItemClickListener and
                // FollowingUnfollowCallback later index into this same followingItems list.
                activity.followingAdapter = new FollowingAdapter(activity, activity.followingItems);
                activity.followingList.setAdapter(activity.followingAdapter);
            } else {
                // A status other than "true" shows the server message. When response.isSuccessful() is false,
                // the HTTP message is shown.
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The toast text here comes from the HTTP status message, for example "Not Found" for
            // a 404.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<FollowingList> call, Throwable t) {
        AdManager.dismissProgress();
        // String concatenation turns a throwable with no message into the toast text "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
