/*
 * When the splash dialog is cancelled, for example by Back, finishAffinity closes the splash
 * activity together with the activities below it in the task that share its affinity.
 */
package app.ads;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Splash_Activity;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Splash_Activity activity;

    public DialogCancelListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finishAffinity();
    }
}
