/*
 * Counts the taps that close the success dialog. On every sixth tap it resets the counter and
 * starts a Facebook interstitial load through the activity.
 */
package app.activity.listener;

import android.view.View;

import com.valbevex.fortiktok.Activity.Do_Following_Activity;

public class FollowingClickCounterListener implements View.OnClickListener {

    public final Do_Following_Activity activity;

    public FollowingClickCounterListener(Do_Following_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Do_Following_Activity.successDialog.dismiss();
        // dismissCount moves from 0 up to 5. For example, taps one to five raise it from 0 to 5,
        // and the sixth tap finds 5, resets it to 0 and loads the ad.
        if (activity.dismissCount == 5) {
            activity.dismissCount = 0;
            Do_Following_Activity.loadFacebookInterstitialFrom(activity);
        } else {
            activity.dismissCount++;
        }
    }
}
