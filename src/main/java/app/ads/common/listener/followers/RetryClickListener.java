/*
 * Dialog button handler for Get_Followers_Activity that ignores the dialog and which arguments and
 * passes the activity to the static checkConnectionAndFetchFor, so each press restarts the check.
 */
package app.ads.common.listener.followers;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

public class RetryClickListener implements DialogInterface.OnClickListener {

    public final Get_Followers_Activity activity;

    public RetryClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The retry reruns the connection check, which fetches the packages when online.
        Get_Followers_Activity.checkConnectionAndFetchFor(activity);
    }
}
