package app.ads;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.ads.model.ConfigResponse;

import com.valbevex.fortiktok.Learn_Activty;
import com.valbevex.fortiktok.Splash_Activity;

import h.J;
import h.b_2;
import h.d_2;

/**
 * Handles the config response for the splash screen: it shows an alert dialog, opens
 * Learn_Activty, or continues the launch.
 */
public class ConfigResponseCallback implements d_2<ConfigResponse> {
    public final Splash_Activity activity;

    public ConfigResponseCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ConfigResponse> call, J<ConfigResponse> response) {

        Log.d("test_check", "1");

        // When response.e() is false nothing happens, and the splash stays where it is.
        if (response.e()) {


            Log.d("test_check", "2");
            response.a().getConfig();
            String alert_flag = response.a().getConfig().getAlertFlag();
            String update = response.a().getConfig().getLatestVersion();
            String alertmsg = response.a().getConfig().getAlertMessage();
            String packge_url = response.a().getConfig().getPackageUrl();
            // A latest version that is not a plain number makes parseFloat throw. Versions compare
            // as floats: "2.2" is above 2.1, while "2.10" parses to 2.1 and asks for nothing.
            float with_update = Float.parseFloat(update);
            float value = Float.parseFloat("2.1");

            // A server version above this build's version asks for an update
            if (alert_flag.equals("true")) {
                // The alert flag wins over the version check. Only the exact lowercase "true"
                // matches.
                Splash_Activity.showAlertDialog(activity, alertmsg, packge_url, "alert_msg");
            } else if (with_update > value) {
                Splash_Activity.showAlertDialog(activity, alertmsg, packge_url, "update");
            } else {

                Log.d("test_check", "3 = " + Prefs.getSavedUser());
                // An empty saved user goes to Learn_Activty and finishes the splash. Otherwise the
                // normal launch continues.
                if (Prefs.getSavedUser().isEmpty()) {

                    Log.d("test_check", "4 = " + Prefs.getSavedUser());
                    Intent intent = new Intent(activity, Learn_Activty.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {

                    Log.d("test_check", "5");

                    Splash_Activity.continueLaunch(activity);
                }
            }
        }
    }

    @Override
    public void a(b_2<ConfigResponse> call, Throwable t) {

        Log.d("test_check", "6 = " + t.getMessage());
        // On failure a toast shows the error text, and the splash is not advanced.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
