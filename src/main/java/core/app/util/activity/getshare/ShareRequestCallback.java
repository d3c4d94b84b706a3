/*
 * Retrofit callback for the share request sent from Confirm_Share_page, the last step after the
 * warning dialog and any interstitial.
 */
package core.app.util.activity.getshare;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.StatusResponse;

import com.valbevex.fortiktok.Activity.get_share.Confirm_Share_page;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On success stores and shows the new balance the server sends, then opens the success dialog.
 */
public class ShareRequestCallback implements Callback<StatusResponse> {

    public final Confirm_Share_page activity;

    public ShareRequestCallback(Confirm_Share_page activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            // Only the status string "true" counts as success; any other value shows the server's
            // message.
            if (response.body().getStatus().equals("true")) {
                AppConfig.setDiamonds(response.body().getDiamonds());
                // The label is refilled from AppConfig, not from the reply, so it shows exactly
                // what was stored.
                activity.txt_diamonds.setText(AppConfig.getDiamonds());
                Confirm_Share_page.showSuccessDialogFor(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // For a non-2xx reply the HTTP reason phrase is shown, and the balance stays
            // unchanged.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        AdManager.dismissProgress();
        // A network failure also leaves the balance unchanged.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
