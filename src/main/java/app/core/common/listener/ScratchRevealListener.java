/*
 * Passes the scratch view's reveal event on to the win dialog: once the card is revealed, it
 * dismisses the scratch dialog it was built with and hands the stored points to
 * Scratch_Card_Activity.callShowWinDialog.
 */
package app.core.common.listener;

import android.app.Dialog;

import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;
import com.valbevex.fortiktok.ScratchImageView;

/**
 * Closes the scratch dialog once the card is revealed and shows the win dialog for the points.
 */
public class ScratchRevealListener implements ScratchImageView.IRevealListener {

    public final Scratch_Card_Activity activity;
    public final Dialog dialog;
    /**
     * Fixed when the listener is constructed, so the amount shown is decided before scratching
     * starts.
     */
    public final int points;

    public ScratchRevealListener(Scratch_Card_Activity activity, Dialog dialog, int points) {
        this.activity = activity;
        this.dialog = dialog;
        this.points = points;
    }

    @Override
    public void onRevealed(ScratchImageView iv) {
        dialog.dismiss();
        Scratch_Card_Activity.callShowWinDialog(activity, points);
    }
}
