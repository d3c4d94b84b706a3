/*
 * Handles the note dialog's cancel button on the like screen. It stores "false" through
 * AppConfig.setLikeEnabled and dismisses the activity's static noteDialog.
 */
package app.activity.listener;

import android.view.View;

import app.ads.AppConfig;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;

public class LikeCancelDialogListener implements View.OnClickListener {

    public final Do_Like_Activty activity;

    public LikeCancelDialogListener(Do_Like_Activty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppConfig.setLikeEnabled("false");
        Do_Like_Activty.noteDialog.dismiss();
    }
}
