/*
 * Click handler for the privacy page's back arrow, bound to one Privacy_Web instance. finish
 * returns the user to whichever screen opened the page.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Privacy_Web;

/**
 * Back arrow of the privacy page: closes the page.
 */
public class PrivacyBackListener implements View.OnClickListener {

    public final Privacy_Web activity;

    public PrivacyBackListener(Privacy_Web activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
