/*
 * Logs the outcome of a Play services task that completes without a result value. On success it
 * logs the subscribed message, and otherwise the subscribe-failed message. Nothing else acts on
 * the result.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.valbevex.fortiktok.R;
import com.valbevex.fortiktok.Splash_Activity;

public class SubscribeCompleteListener implements OnCompleteListener<Void> {
    public final Splash_Activity activity;

    public SubscribeCompleteListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@androidx.annotation.NonNull Task<Void> task) {
        // The success text is the default and is replaced only when the task did not succeed.
        String msg = activity.getString(R.string.msg_subscribed);
        if (!task.isSuccessful()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
        }

        Log.e("Splace_Screen", msg);
    }
}
