/*
 * Retrofit callback that loads the share list. Every outcome hides the shared progress dialog.
 * When a successful response has the status text "true", the entries are copied into a fresh
 * ArrayList, a ShareModel is built on that copy and set as the adapter; otherwise the server's
 * message or the throwable's message is shown in a toast.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ui.adapter.ShareModel;
import app.ads.model.ShareItem;
import com.valbevex.fortiktok.Activity.Do_Share_Activity;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Rebuilds shareItems from the response and attaches a new adapter built on that list.
 */
public class SharesFetchCallback implements Callback<ShareItem> {

    public final Do_Share_Activity activity;

    public SharesFetchCallback(Do_Share_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ShareItem> call, Response<ShareItem> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                List<ShareItem.ShareEntry> entriesData = response.body().getList();
                // A new list replaces the old one, so the new adapter is built on it.
                activity.shareItems = new ArrayList<>(entriesData);
                activity.shareModel = new ShareModel(activity, activity.shareItems);
                // shareModel is kept on the activity so that ShareCallback can call
                // notifyDataSetChanged on this same adapter.
                activity.shareList.setAdapter(activity.shareModel);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ShareItem> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
