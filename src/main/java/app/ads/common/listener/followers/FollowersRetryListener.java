/*
 * Dialog button handler for Get_Followers_List that ignores the dialog and which arguments and
 * passes the activity to the static checkConnectionAndFetchFor, so every press starts the check
 * afresh.
 */
package app.ads.common.listener.followers;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_List;

public class FollowersRetryListener implements DialogInterface.OnClickListener {

    public final Get_Followers_List activity;

    public FollowersRetryListener(Get_Followers_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The retry reruns the connection check, which fetches the list when online.
        Get_Followers_List.checkConnectionAndFetchFor(activity);
    }
}
