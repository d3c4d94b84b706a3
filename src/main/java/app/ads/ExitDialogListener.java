/*
 * Dialog click handler that closes the app. finishAffinity finishes MainActivity and the
 * activities below it in its task that share its affinity.
 */
package app.ads;

import android.content.DialogInterface;

import com.valbevex.fortiktok.MainActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finishAffinity();
    }
}
