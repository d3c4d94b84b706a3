/*
 * Retrofit callback for Get_Share_List's request for the users who shared. The progress dialog is
 * cleared on every outcome. A reply with status "true" becomes shareItemList and a new
 * ShareListAdapter; any other status toasts the server's message.
 */
package core.app.util.activity.getshare;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.UserShareResponse;
import app.ui.adapter.ShareListAdapter;

import com.valbevex.fortiktok.Activity.get_share.Get_Share_List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's sharer list with the reply and sets a new adapter on it.
 */
public class UserShareLoadCallback implements Callback<UserShareResponse> {

    public final Get_Share_List activity;

    public UserShareLoadCallback(Get_Share_List activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserShareResponse> call, Response<UserShareResponse> response) {
        AdManager.dismissProgress();
        // A non-2xx reply only clears the progress dialog.
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                activity.shareItemList = response.body().getList();
                // The list and the adapter are replaced together, which ShareListItemCallback's
                // position lookup depends on.
                activity.rcy_share_list.setAdapter(new ShareListAdapter(activity, activity.shareItemList));
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<UserShareResponse> call, Throwable t) {
        AdManager.dismissProgress();
        // The throwable's message is toasted, and a null message shows as the text null.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
