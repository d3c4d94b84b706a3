/*
 * Dialog button handler for Get_Followers_Activity that acts only on the dialog passed in and
 * never touches the stored activity, so no package, balance or request state changes.
 */
package app.ads.common.listener.followers;

import android.content.DialogInterface;

import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;

public class OkClickListener implements DialogInterface.OnClickListener {

    public final Get_Followers_Activity activity;

    public OkClickListener(Get_Followers_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only closes the "Require Diamond" dialog; the screen stays.
        dialog.dismiss();
    }
}
