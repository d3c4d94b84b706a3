/*
 * Turns the server's comment-list reply into the activity's list after closing the progress
 * dialog. A "true" status rebuilds commentItems, copying only the post id and link of each entry
 * into new CommentItem objects, and installs a new CommentAdapter on commentList. Any other status
 * shows the server message, a network failure shows the exception message, and an HTTP error reply
 * only closes the dialog.
 */
package app.activity.listener;

import android.widget.Toast;

import app.ads.AdManager;
import app.ui.adapter.CommentAdapter;
import app.ads.model.CommentListResponse;
import com.valbevex.fortiktok.Activity.Do_Comment_Activity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class CommentListCallback implements Callback<CommentListResponse> {

    public final Do_Comment_Activity activity;

    public CommentListCallback(Do_Comment_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CommentListResponse> call, Response<CommentListResponse> response) {
        AdManager.dismissProgress();

        if (response.isSuccessful()) {

            if (response.body().getStatus().equals("true")) {
                List<CommentListResponse.CommentItem> commentList = response.body().getData();

                // A new list replaces the old one, so rows from an earlier load are dropped rather
                // than appended; an empty data list gives an empty adapter.
                activity.commentItems = new ArrayList<>();
                for (int i = 0; i < commentList.size(); i++) {
                    CommentListResponse.CommentItem commentItem =
                            new CommentListResponse.CommentItem();

                    String postId = (response.body().getData().get(i)).getPostId();
                    String link = (response.body().getData().get(i)).getLink();

                    commentItem.setPostId(postId);
                    commentItem.setLink(link);

                    activity.commentItems.add(commentItem);
                }

                // CommentDeleteCallback later removes rows from this same list and calls refresh
                // on this adapter.
                activity.commentAdapter = new CommentAdapter(activity, activity.commentItems);
                activity.commentList.setAdapter(activity.commentAdapter);

            } else {
                Toast.makeText(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<CommentListResponse> call, Throwable t) {
        AdManager.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
