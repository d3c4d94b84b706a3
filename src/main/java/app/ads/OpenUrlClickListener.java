package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valbevex.fortiktok.Splash_Activity;

public class OpenUrlClickListener implements View.OnClickListener {
    public final Splash_Activity activity;
    public final String url;

    public OpenUrlClickListener(Splash_Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The static dialog is dismissed before leaving the activity.
        Splash_Activity.alertDialog.dismiss();
        Intent alert_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(alert_intent);
        // Finishing the splash keeps Back from returning to it.
        activity.finish();
    }
}
