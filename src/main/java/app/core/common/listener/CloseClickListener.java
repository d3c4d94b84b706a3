/*
 * Handles Close on the scratch card win dialog: it always dismisses activity.dialog, then calls
 * Scratch_Card_Activity.runSubmitScratchCard only when advertise equals "native", so every other
 * mode submits nothing from here.
 */
package app.core.common.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;

/**
 * Close on the win dialog. In native mode the ad was shown inside the dialog and OK is hidden, so
 * closing submits the card; otherwise it only closes the dialog.
 */
public class CloseClickListener implements View.OnClickListener {

    public final Scratch_Card_Activity activity;

    public CloseClickListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        // advertise must be non-null, since equals is called on it.
        if (activity.advertise.equals("native")) {
            Scratch_Card_Activity.runSubmitScratchCard(activity);
        }
    }
}
