package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import com.app.main.adapter.FollowingAdapter;
import com.app.main.model.FollowingList;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import h.J;
import h.b_2;
import h.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds followingItems from the response and attaches a new adapter built on that list.
 */
public class FollowingListCallback implements d_2<FollowingList> {

    public final Do_Following_Activity activity;

    public FollowingListCallback(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<FollowingList> call, J<FollowingList> response) {
        AdManager.dismissProgress();
        if (response.e()) {
            if (response.a().getStatus().equals("true")) {
                List<FollowingList.FollowingEntry> entries = response.a().getList();
                // A fresh list is assigned here, so an adapter built earlier still holds the old
                // list.
                activity.followingItems = new ArrayList<>();
                activity.followingItems.clear();
                // With zero entries, no adapter is set. The view keeps whatever adapter it had,
                // while followingItems is now empty.
                if (entries.size() != 0) {
                    for (int i = 0; i < entries.size(); i++) {
                        // Each entry is copied field by field (id, username, follower count,
                        // nickname, url) into a new object.
                        FollowingList.FollowingEntry followingListobj = new FollowingList.FollowingEntry();
                        String foll_id = response.a().getList().get(i).getId();
                        String foll_username = response.a().getList().get(i).getUsername();
                        String foll_count = response.a().getList().get(i).getFollowerCount();
                        String foll_nick = response.a().getList().get(i).getNickname();
                        String foll_url = response.a().getList().get(i).getUrl();
                        followingListobj.setId(foll_id);
                        followingListobj.setUsername(foll_username);
                        followingListobj.setFollowerCount(foll_count);
                        followingListobj.setNickname(foll_nick);
                        followingListobj.setUrl(foll_url);
                        activity.followingItems.add(followingListobj);
                    }
                    activity.followingAdapter = new FollowingAdapter(activity, activity.followingItems);
                    activity.followingList.setAdapter(activity.followingAdapter);
                }
            } else {
                // A status other than "true" shows the server message. When response.e() is false,
                // nothing is shown.
                Toast.makeText(activity, "" + response.a().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void a(b_2<FollowingList> call, Throwable t) {

    }
}
