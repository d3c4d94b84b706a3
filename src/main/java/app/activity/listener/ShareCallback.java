/*
 * Retrofit callback that reports one share; a new one is created for each tap, with the list index
 * of the shared entry. Every outcome hides the shared progress dialog. A "true" status removes the
 * entry, stores and shows the new diamond balance, refreshes the list and opens the success
 * dialog; any other status, or a failure, shows a toast.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.StatusResponse;
import com.valbevex.fortiktok.Activity.Do_Share_Activity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Keeps the index captured at request time. That index is removed from shareItems on success.
 */
public class ShareCallback implements Callback<StatusResponse> {

    public final Do_Share_Activity activity;
    public final int position;

    public ShareCallback(Do_Share_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // The entry is removed before notifyDataSetChanged, so the adapter, built on this
                // same shareItems list, redraws without it.
                activity.shareItems.remove(position);
                String pointsUpdate = response.body().getDiamonds();
                // The server's diamond string is saved first and then read back through
                // AppConfig.getDiamonds, so the text shows the stored value.
                AppConfig.saveDiamonds(pointsUpdate);
                activity.diamondsText.setText(AppConfig.getDiamonds());
                activity.shareModel.notifyDataSetChanged();
                Do_Share_Activity.showSuccessDialogFor(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
