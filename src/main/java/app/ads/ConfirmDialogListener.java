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
        // Confirming shows an AdMob interstitial instead of closing anything. The ad listeners
        // decide what follows.
        MainActivity.checkConnectionAndLoad(activity);
    }

}
