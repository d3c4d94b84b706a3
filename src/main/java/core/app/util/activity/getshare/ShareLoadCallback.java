/*
 * Retrofit callback for Get_Share_Activity's package request. The progress dialog is always
 * cleared first. A successful reply whose status is the string "true" becomes the new
 * shareItemList and adapter; any other status toasts the server's message.
 */
package core.app.util.activity.getshare;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.ShareListResponse;
import app.ui.adapter.OfferAdapter;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_Activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's share package list with the reply and sets a new adapter on it.
 */
public class ShareLoadCallback implements Callback<ShareListResponse> {

    public final Get_Share_Activity activity;

    public ShareLoadCallback(Get_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ShareListResponse> call, Response<ShareListResponse> response) {
        AdManager.dismissProgress();
        // A non-2xx reply does nothing beyond clearing the progress dialog.
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                activity.shareItemList = response.body().getList();
                // A new adapter is built instead of updating the old one, which keeps the list and
                // the adapter in step for RecyclerClickCallback's position lookup.
                activity.rcy_get_share.setAdapter(new OfferAdapter(activity, activity.shareItemList, " Shares"));
            } else {
                // The "" + prefix turns a null message into the text null instead of an exception.
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ShareListResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
