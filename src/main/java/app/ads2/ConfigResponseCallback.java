/*
 * Handles the reply of a Retrofit call that returns a ConfigResponse. On success it stores the
 * diamond count in AppConfig, shows it in the host's counter, marks the first run as done and
 * binds the host's views again. On an HTTP error or a failed call it shows the message in a short
 * toast, and it dismisses the progress indicator in every case.
 */
package app.ads2;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.ConfigResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class ConfigResponseCallback implements Callback<ConfigResponse> {
    public final EarnFragment host;

    public ConfigResponseCallback(EarnFragment host) {
        this.host = host;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            AppConfig.setDiamonds(response.body().getDiamonds());
            host.txt_diamonds.setText(AppConfig.getDiamonds());
            AppConfig.setFirstTime("false");
            EarnFragment.bindViewsStatic(host, host.rootview);
        } else {
            // Prefixing an empty string turns a null message into the text "null" instead of
            // passing null to the toast.
            Toast.makeText(host.getContext(), "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(host.getContext(), "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
