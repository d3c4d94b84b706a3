/*
 * Retrofit callback for the more-apps request. Every outcome first hides the shared progress
 * dialog. A successful response is parsed into an AppItem, its list fills the activity's two
 * lists, and then the grid is wired up.
 */
package app.activity.listener;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.ads.AdManager;
import app.ads.model.AppItem;
import app.ui.adapter.MoreAppAdapter;
import com.valbevex.fortiktok.Activity.MoreAppActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the more-apps list (an AppItem as JSON), keeps it in appItems and cachedApps, and shows
 * cachedApps in a three-column grid.
 */
public class MoreAppCallback implements Callback<JsonObject> {

    public final MoreAppActivity activity;

    public MoreAppCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        AdManager.dismissProgress();
        // A non-2xx response only hides the progress; no message is shown for it.
        if (response.isSuccessful()) {
            // Gson maps the raw JsonObject onto AppItem field by field, and JSON members with no
            // matching field are skipped.
            AppItem appItem = new Gson().fromJson(response.body(), AppItem.class);
            activity.appItems = appItem.getList();
            // cachedApps is cleared before addAll, so a repeated load replaces the entries instead
            // of appending them. The adapter is built on cachedApps, not on appItems.
            activity.cachedApps.clear();
            activity.cachedApps.addAll(activity.appItems);

            // Each successful response sets a new three-column GridLayoutManager and a new adapter
            // on the same RecyclerView.
            MoreAppActivity.getMoreAppList(activity).setLayoutManager(new GridLayoutManager(activity, 3));
            MoreAppActivity.getMoreAppList(activity).setAdapter(new MoreAppAdapter(activity, activity.cachedApps));
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A failed call clears the progress and shows the throwable's message.
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
