/*
 * Button handler for the like success dialog on Get_Likes_Activity, acting on the static dialog
 * field rather than the view passed in.
 */
package app.ads.common.listener.likes;

import android.content.Intent;
import android.view.View;

import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_Activity;
import com.valbevex.fortiktok.Activity.get_likes.ShareAPP_Activity;

/**
 * Closes the success dialog and goes on to the share-app screen, as the confirm page does after a
 * request.
 */
public class LikeSuccessClickListener implements View.OnClickListener {

    public final Get_Likes_Activity activity;

    public LikeSuccessClickListener(Get_Likes_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closed before the next screen starts and this one finishes, so the dialog is not left
        // showing on a finished activity.
        Get_Likes_Activity.dialog.dismiss();
        activity.startActivity(new Intent(activity, ShareAPP_Activity.class));
        // Finishing means Back from the share screen does not return here.
        activity.finish();
    }
}
