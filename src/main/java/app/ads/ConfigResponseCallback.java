/*
 * Handles the splash screen's Retrofit config request. On a successful response it reads the alert
 * flag, latest version, alert message and package URL from the body's config, then takes one of
 * three paths. A flag of "true" shows the alert dialog, a newer server version shows the update
 * dialog, and otherwise the app opens Learn_Activty when the saved user is empty or calls
 * Splash_Activity.continueLaunch when it is not. HTTP errors and transport failures both end in a
 * toast, with no navigation.
 */
package app.ads;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.ads.model.ConfigResponse;

import com.valbevex.fortiktok.Learn_Activty;
import com.valbevex.fortiktok.Splash_Activity;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ConfigResponseCallback implements Callback<ConfigResponse> {
    public final Splash_Activity activity;

    public ConfigResponseCallback(Splash_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {

        Log.d("test_check", "1");

        // When response.isSuccessful() is false a toast shows the HTTP message, as on failure.
        if (response.isSuccessful()) {


            Log.d("test_check", "2");
            // The result of this first getConfig call is discarded; each field below reads the
            // config again.
            response.body().getConfig();
            String alert_flag = response.body().getConfig().getAlertFlag();
            String update = response.body().getConfig().getLatestVersion();
            String alertmsg = response.body().getConfig().getAlertMessage();
            String packge_url = response.body().getConfig().getPackageUrl();
            // A latest version that is not a plain number asks for nothing. Versions compare
            // as floats: "2.2" is above 2.1, while "2.10" parses to 2.1 and asks for nothing.
            float with_update = 0;
            try {
                with_update = Float.parseFloat(update);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // The build's version name is parsed without a catch, so a non-numeric version name
            // throws NumberFormatException here.
            float currentVersion = Float.parseFloat(BuildConfig.VERSION_NAME);

            // A server version above this build's version asks for an update
            if (alert_flag.equals("true")) {
                // The alert flag is checked before the version, so an alert wins even when the
                // server version is newer; the last argument is the only difference between the
                // two dialog calls.
                Splash_Activity.showAlertDialog(activity, alertmsg, packge_url, "alert_msg");
            } else if (with_update > currentVersion) {
                Splash_Activity.showAlertDialog(activity, alertmsg, packge_url, "update");
            } else {

                Log.d("test_check", "3 = " + AppConfig.getSavedUser());
                // An empty saved user opens Learn_Activty, and finish() takes the splash off the
                // back stack so Back does not return to it.
                if (AppConfig.getSavedUser().isEmpty()) {

                    Log.d("test_check", "4 = " + AppConfig.getSavedUser());
                    Intent intent = new Intent(activity, Learn_Activty.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {

                    Log.d("test_check", "5");

                    Splash_Activity.continueLaunch(activity);
                }
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Transport or parsing failures land here; the empty-string prefix makes a null message print
     * as "null" rather than fail.
     */
    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {

        Log.d("test_check", "6 = " + t.getMessage());
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
