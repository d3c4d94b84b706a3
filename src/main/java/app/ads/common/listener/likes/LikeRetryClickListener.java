/*
 * Dialog button handler for Get_Likes_Activity that ignores the dialog and which arguments and
 * passes the activity to the static checkConnectionAndFetchFor, so each press restarts the check.
 */
package app.ads.common.listener.likes;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_Activity;

public class LikeRetryClickListener implements DialogInterface.OnClickListener {

    public final Get_Likes_Activity activity;

    public LikeRetryClickListener(Get_Likes_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The retry reruns the connection check, which fetches the packages when online.
        Get_Likes_Activity.checkConnectionAndFetchFor(activity);
    }
}
