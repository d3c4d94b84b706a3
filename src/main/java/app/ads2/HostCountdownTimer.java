/*
 * Countdown timer tied to an EarnFragment. Each tick logs the remaining milliseconds and stores
 * them in the host, and when the time runs out it runs the host's connection check.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

public class HostCountdownTimer extends CountDownTimer {
    public final EarnFragment host;

    public HostCountdownTimer(EarnFragment host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long l) {
        Log.d("time", " " + l);
        EarnFragment.setCountdownMillis(host, l);
    }

    @Override
    public void onFinish() {
        Log.d("time", " finish");
        EarnFragment.checkConnectionStatic(host);
    }
}
