/*
 * Handles the cancel button of the follow confirmation by dismissing the static dialog shared by
 * Get_Followers_Activity. Whichever dialog that field currently holds is closed, and the chosen
 * package stays stored on the activity.
 */
package app.ads.common.listener.followers;

import android.view.View;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

public class CancelClickListener implements View.OnClickListener {

    public final Get_Followers_Activity activity;

    public CancelClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the warning dialog; no request is sent.
        Get_Followers_Activity.dialog.dismiss();
    }
}
