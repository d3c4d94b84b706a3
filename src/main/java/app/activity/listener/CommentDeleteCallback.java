/*
 * Handles the server reply for an action on the comment row at a stored position. The progress
 * dialog is closed first on every path. A successful reply with status "true" removes that row,
 * stores and shows the new diamond count, refreshes the adapter and opens the success dialog. Any
 * other outcome shows the server or exception message as a toast.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.model.StatusResponse;
import com.valbevex.fortiktok.Activity.Do_Comment_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentDeleteCallback implements Callback<StatusResponse> {

    public final Do_Comment_Activity activity;
    /**
     * Index into activity.commentItems captured when the request was sent. remove(position) uses
     * it as is, so it must still point at the same row when the reply arrives.
     */
    public final int position;

    public CommentDeleteCallback(Do_Comment_Activity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {

        AdManager.dismissProgress();
        if (response.isSuccessful()) {

            if (response.body().getStatus().equals("true")) {

                activity.commentItems.remove(position);

                AppConfig.setDiamonds(response.body().getDiamonds());
                activity.diamondsText.setText(AppConfig.getDiamonds());
                activity.commentAdapter.refresh();

                Do_Comment_Activity.displaySuccess(activity);
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
