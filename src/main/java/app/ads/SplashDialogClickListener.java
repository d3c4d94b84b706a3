/*
 * Dialog button listener that passes the click on to Splash_Activity.onDialogConfirmed with its
 * activity; which button was pressed is ignored.
 */
package app.ads;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Splash_Activity;

public class SplashDialogClickListener implements DialogInterface.OnClickListener {
    public final Splash_Activity activity;

    public SplashDialogClickListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Splash_Activity.onDialogConfirmed(activity);
    }
}
