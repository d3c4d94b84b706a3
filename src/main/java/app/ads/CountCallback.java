/*
 * Handles a Retrofit count response by storing the returned count in AppConfig, but only when the
 * status field is the string "true". Failures and other statuses change nothing.
 */
package app.ads;

import app.ads.model.CountResponse;
import com.valbevex.fortiktok.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CountCallback implements Callback<CountResponse> {
    public final MainActivity.SyncUserTask task;

    public CountCallback(MainActivity.SyncUserTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(Call<CountResponse> call, Response<CountResponse> response) {
        try {

            // A missing body or field throws NullPointerException, which is caught and only
            // printed.
            if (response.body().getData().getStatus().equals("true")) {
                // The count is converted to an int and stored as its decimal string.
                AppConfig.setLikeCount(String.valueOf(response.body().getData().getCount().intValue()));
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<CountResponse> call, Throwable th) {
    }
}
