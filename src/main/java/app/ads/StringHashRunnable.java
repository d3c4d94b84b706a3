package app.ads;

import com.valbevex.fortiktok.Splash_Activity;

/**
 * Runnable bound to a background task. A null text makes run throw NullPointerException.
 */
public class StringHashRunnable implements Runnable {
    public final Splash_Activity.BackgroundTask owner;
    public final String text;

    public StringHashRunnable(Splash_Activity.BackgroundTask owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        // Only computes the hash; the result is not used
        text.hashCode();
    }
}
