/*
 * Handles the server reply for the comment packages of Get_Comments_Activity. The progress dialog
 * closes on every outcome, and the list changes only on a 2xx reply whose status is the string
 * true.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.widget.Toast;

import app.ads.AdManager;
import app.ads.model.ShareListResponse;
import app.ui.adapter.OfferAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replaces the activity's comment package list with the reply and sets a new adapter on it.
 */
public class CommentOffersCallback implements Callback<ShareListResponse> {

    public final Get_Comments_Activity activity;

    public CommentOffersCallback(Get_Comments_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ShareListResponse> call, Response<ShareListResponse> response) {
        AdManager.dismissProgress();
        if (response.isSuccessful()) {
            // status is compared as text; any other value counts as a refusal and its message is
            // toasted.
            if (response.body().getStatus().equals("true")) {
                activity.comments = response.body().getList();
                activity.commentsList.setAdapter(new OfferAdapter(activity, activity.comments, " Comments"));
            } else {
                // Concatenating with an empty string turns a null message into the text null
                // instead of throwing.
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ShareListResponse> call, Throwable t) {
        AdManager.dismissProgress();
        // A failed call shows the exception message, or null when it has none.
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
