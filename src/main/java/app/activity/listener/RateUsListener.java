/*
 * Click handler on the exit screen. It builds a view intent for the store details page and takes
 * the id from getPackageName, so the link follows whatever package id the app is built with.
 */
package app.activity.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valbevex.fortiktok.Activity.Exit_Activity;

/**
 * Rate-us button: opens this app's store page; the exit screen stays open.
 */
public class RateUsListener implements View.OnClickListener {

    public final Exit_Activity activity;

    public RateUsListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
