/*
 * OK button of Get_Share_Activity's success dialog. It does nothing else, so the user stays on the
 * same screen.
 */
package core.app.util.activity.getshare;

import android.view.View;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_Activity;

/**
 * Closes the success dialog.
 */
public class SuccessOkListener implements View.OnClickListener {

    public final Get_Share_Activity activity;

    public SuccessOkListener(Get_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Get_Share_Activity.dialog.dismiss();
    }
}
