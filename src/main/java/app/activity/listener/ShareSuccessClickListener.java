/*
 * Click handler for the share success dialog's button. It only dismisses the dialog, and unlike
 * the like screen's handler it keeps no counter and loads no ad.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Do_Share_Activity;

public class ShareSuccessClickListener implements View.OnClickListener {

    public final Do_Share_Activity activity;

    public ShareSuccessClickListener(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // successDialog is static, so this closes it no matter which instance showed it.
        Do_Share_Activity.successDialog.dismiss();
    }
}
