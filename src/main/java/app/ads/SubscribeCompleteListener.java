package app.ads;

import android.util.Log;

import c.d.b.a.r.e_2;
import c.d.b.a.r.l;

import com.valbevex.fortiktok.R;
import com.valbevex.fortiktok.Splash_Activity;

public class SubscribeCompleteListener implements e_2<Void> {
    public final Splash_Activity activity;

    public SubscribeCompleteListener(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@b.b.H l<Void> task) {
        String msg = activity.getString(R.string.msg_subscribed);
        if (!task.e()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
        }

        // Both outcomes are logged at error level.
        Log.e("Splace_Screen", msg);
    }
}
