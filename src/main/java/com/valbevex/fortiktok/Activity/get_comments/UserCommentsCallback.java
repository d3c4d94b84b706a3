/*
 * Handles the reply for the commenter list of Get_Comments_List. The progress dialog closes on
 * every outcome, and only a 2xx reply whose status is the string true replaces the list and the
 * adapter.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.UserCommentsResponse;
import app.ui.adapter.ShareListAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's commenter list with the reply and sets a new adapter on it.
 */
public class UserCommentsCallback implements Callback<UserCommentsResponse> {

    public final Get_Comments_List activity;

    public UserCommentsCallback(Get_Comments_List activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserCommentsResponse> call, Response<UserCommentsResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().getStatus().equals("true")) {
                // The list field is replaced before the adapter, so UserCommentClickListener
                // indexes the same entries the rows show.
                activity.comments = response.body().getList();
                activity.commentsList.setAdapter(new ShareListAdapter(activity, activity.comments));
            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<UserCommentsResponse> call, Throwable t) {
        AdManager.dismissProgress();
        // A failed call toasts the exception message, or the text null if it has none.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
