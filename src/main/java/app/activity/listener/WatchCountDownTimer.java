/*
 * Countdown for the watch-video screen's wait. Each tick sets timerRunning, stores the remaining
 * milliseconds on the activity and redraws the timer text. On finish it clears timerRunning, swaps
 * the time layout for the play button and runs the network check and load again.
 */
package app.activity.listener;

import android.os.CountDownTimer;
import android.view.View;

import com.valbevex.fortiktok.Activity.WatchVideo_Activity;

public class WatchCountDownTimer extends CountDownTimer {
    public final WatchVideo_Activity activity;

    public WatchCountDownTimer(WatchVideo_Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        this.activity.timerRunning = false;
        this.activity.timeLayout.setVisibility(View.GONE);
        this.activity.playButton.setVisibility(View.VISIBLE);
        WatchVideo_Activity.runCheckNetworkAndLoad(this.activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.activity.timerRunning = true;
        WatchVideo_Activity.setRemainingMillis(this.activity, millisUntilFinished);
        WatchVideo_Activity.runUpdateTimerText(this.activity);
    }
}
