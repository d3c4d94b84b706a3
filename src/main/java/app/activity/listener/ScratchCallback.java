/*
 * Retrofit callback for the scratch-card list request, holding the Scratch_Activity it writes
 * into. Every outcome first hides the shared progress dialog. A successful HTTP response then
 * branches on the body's status string: it either fills the list or toasts the server's message.
 */
package app.activity.listener;

import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.ScratchItem;
import app.ui.adapter.ScratchListAdapter;
import com.valbevex.fortiktok.Activity.Scratch_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Puts the scratch cards from the response into scratchItems and attaches a new adapter on that
 * list; an empty list shows the "no found" text instead.
 */
public class ScratchCallback implements Callback<ScratchItem> {

    public final Scratch_Activity activity;

    public ScratchCallback(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ScratchItem> call, Response<ScratchItem> response) {
        AdManager.dismissProgress();
        // A non-2xx response falls through with no message shown.
        if (response.isSuccessful()) {
            // The status is compared as the text "true", not as a boolean. Any other value, such
            // as "false", takes the toast branch.
            if (response.body().getStatus().equals("true")) {
                activity.scratchItems = response.body().getList();
                // The adapter is replaced even for an empty list, so a card used on the last visit
                // leaves the list.
                activity.scratchList.setAdapter(new ScratchListAdapter(activity, activity.scratchItems));
                if (activity.scratchItems.size() == 0) {
                    activity.noFoundText.setVisibility(View.VISIBLE);
                } else {
                    activity.noFoundText.setVisibility(View.GONE);
                }
            } else {
                // The "" + concatenation turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ScratchItem> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
