package app.ads2;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.ConfigResponse;

import h.J;
import h.b_2;
import h.d_2;

/**
 * Config request callback. It dismisses progress and then stores the diamond count, sets
 * first-time to "false" and rebinds the root view. Otherwise it shows a toast.
 */
public class ConfigResponseCallback implements d_2<ConfigResponse> {
    public final AdFragment host;

    public ConfigResponseCallback(AdFragment host) {
        this.host = host;
    }

    @Override
    public void a(b_2<ConfigResponse> call, J<ConfigResponse> response) {
        AdManager.dismissProgress();
        if (response.e()) {
            AppConfig.setDiamonds(response.a().getDiamonds());
            host.diamondsText.setText(AppConfig.getDiamonds());
            AppConfig.setFirstTime("false");
            AdFragment.bindViewsStatic(host, host.rootView);
        } else {
            Toast.makeText(host.getContext(), "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ConfigResponse> call, Throwable t) {

    }
}
