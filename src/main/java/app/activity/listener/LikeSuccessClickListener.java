/*
 * Click handler for the like screen's success dialog. It dismisses the static successDialog and
 * then advances the activity's counter, which decides when Do_Like_Activty.callLoadFbAd runs for
 * that activity.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Do_Like_Activty;

public class LikeSuccessClickListener implements View.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeSuccessClickListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Do_Like_Activty.successDialog.dismiss();
        // The ad runs on every sixth dismissal: counter counts 0 to 5, and at 5 it resets to 0 and
        // the ad loads.
        if (activity.counter == 5) {
            activity.counter = 0;
            Do_Like_Activty.callLoadFbAd(activity);
        } else {
            activity.counter++;
        }
    }
}
