/*
 * Dialog button handler for Get_Likes_List that ignores the dialog and which arguments and passes
 * the activity to the static checkConnectionAndFetchFor, so each press starts the check afresh.
 */
package app.ads.common.listener.likes;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_List;

public class LikerRetryClickListener implements DialogInterface.OnClickListener {

    public final Get_Likes_List activity;

    public LikerRetryClickListener(Get_Likes_List activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The retry reruns the connection check, which fetches the list when online.
        Get_Likes_List.checkConnectionAndFetchFor(activity);
    }
}
