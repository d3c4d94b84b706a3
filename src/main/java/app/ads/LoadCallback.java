/*
 * Completes the user check started by MainActivity.CheckUserTask. It first hides the progress
 * dialog in both callbacks. On a "true" status it stores the like count, fetches user info and
 * sets up the view pager. Any other status only shows the server message as a toast. A missing
 * body or a network failure still sets up the pager, so the main screen becomes usable.
 */
package app.ads;

import android.widget.Toast;

import app.ads.model.CountResponse;
import com.valbevex.fortiktok.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadCallback implements Callback<CountResponse> {
    public final MainActivity.CheckUserTask task;

    public LoadCallback(MainActivity.CheckUserTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
        AdManager.dismissProgress();
        try {

            if (response.body().getData().getStatus().equals("true")) {
                AppConfig.setLikeCount(String.valueOf(response.body().getData().getCount().intValue()));
                MainActivity.fetchUserInfoStatic(task.activity);
                MainActivity.setupPagerStatic(task.activity, MainActivity.getViewPager(task.activity));
            } else {
                // The "" + prefix turns a null message into the text "null" instead of throwing.
                Toast.makeText(task.activity, "" + response.body().getData().getMessage(), Toast.LENGTH_SHORT).show();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            // An error status has no body: as on a network failure, the pages are still set up.
            MainActivity.setupPagerStatic(task.activity, MainActivity.getViewPager(task.activity));
        } catch (Exception e) {
            // Other exceptions are only printed, and in that case the pager is not set up.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<CountResponse> call, Throwable th) {
        AdManager.dismissProgress();
        Toast.makeText(task.activity, "" + th.getMessage(), Toast.LENGTH_SHORT).show();
        MainActivity.setupPagerStatic(task.activity, MainActivity.getViewPager(task.activity));
    }
}
