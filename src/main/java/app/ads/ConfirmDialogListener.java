package app.ads;

import android.content.DialogInterface;

import com.valbevex.fortiktok.MainActivity;

/**
 * Handles the confirm dialog's button.
 */
public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ConfirmDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Confirming runs the connection check and load again instead of closing anything.
        MainActivity.checkConnectionAndLoad(activity);
    }

}
