/*
 * Handles a tap on the note dialog's cancel button on the following screen. It stores "false"
 * through AppConfig.setFollowEnabled, then dismisses the activity's static noteDialog.
 */
package app.activity.listener;

import android.view.View;

import app.ads.AppConfig;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;

public class FollowingCancelDialogListener implements View.OnClickListener {

    public final Do_Following_Activity activity;

    public FollowingCancelDialogListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.setFollowEnabled("false");
        Do_Following_Activity.noteDialog.dismiss();

    }
}
