/*
 * Button handler for the follow success dialog on Get_Followers_Activity, which acts on the static
 * dialog field rather than the view passed in.
 */
package app.ads.common.listener.followers;

import android.content.Intent;
import android.view.View;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;
import com.valbevex.fortiktok.Activity.get_likes.ShareAPP_Activity;

/**
 * Closes the success dialog and goes on to the share-app screen, as the confirm pages do after a
 * request.
 */
public class SuccessClickListener implements View.OnClickListener {

    public final Get_Followers_Activity activity;

    public SuccessClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closed before the activity starts the next screen and finishes, so the dialog is not
        // left showing on a finished activity.
        Get_Followers_Activity.dialog.dismiss();
        activity.startActivity(new Intent(activity, ShareAPP_Activity.class));
        // Finishing means Back from the share screen does not return here.
        activity.finish();
    }
}
