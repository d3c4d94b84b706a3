/*
 * Screen that fetches the current user's comment tasks and lets a tap on a row report a comment.
 * onCreate builds the list, then checkConnection either requests the tasks, with the reply going
 * to CommentListCallback, or shows a retry and exit dialog. Reporting runs through requestComment
 * to CommentDeleteCallback, and the success dialog opens through displaySuccess. Listener classes
 * reach these private steps only through the static bridges and the public fields.
 */
package com.valbevex.fortiktok.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.CommentDeleteCallback;
import app.activity.listener.CommentDismissClickListener;
import app.activity.listener.CommentExitListener;
import app.activity.listener.CommentItemClickListener;
import app.activity.listener.CommentListCallback;
import app.activity.listener.CommentRetryListener;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.RecyclerTouchListener;
import app.ads.model.CommentListResponse;
import app.ui.adapter.CommentAdapter;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

/**
 * Lists comment tasks for the current user; a comment is reported directly, with no check.
 */
public class Do_Comment_Activity extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText;

    public RecyclerView commentList;
    /**
     * Neither this list nor commentAdapter is assigned in this class; both are null until they are
     * set from outside it.
     */
    public List<CommentListResponse.CommentItem> commentItems;
    public CommentAdapter commentAdapter;

    public String commentPayload;
    public String commentTarget;
    public ImageView backButton;

    /**
     * Static, so one dialog reference is shared by every instance of this screen.
     */
    public static Dialog successDialog;

    /**
     * Static bridges, because listener classes in other packages cannot reach the private methods.
     */
    public static void displaySuccess(Do_Comment_Activity activity) {
        activity.showSuccessDialog();
    }

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Runs requestComment for the tapped row; the position is handed unchanged to
     * CommentDeleteCallback.
     */
    public static void submitCommentAt(Do_Comment_Activity activity, int position) {
        activity.requestComment(position);
    }

    /**
     * Public entry to checkConnection, the same check-then-fetch step that onCreate runs.
     */
    public static void checkNetworkAndLoad(Do_Comment_Activity activity) {
        activity.checkConnection();
    }

    /**
     * commentPayload (the link) and commentTarget (the post id) must be set before this call;
     * position is passed to the callback.
     */
    private void requestComment(int position) {
        // The progress indicator is shown before the request is queued, and nothing in this class
        // hides it again.
        AdManager.showProgress(this);
        // enqueue runs the request in the background, so this method returns before any reply
        // arrives and the outcome is handled only in CommentDeleteCallback.
        Appcontroller.getInstance().getApi().doComment(AppConfig.getUserId(), commentPayload, commentTarget)
                .enqueue(new CommentDeleteCallback(this, position));
    }

    /**
     * Task path is "comment/" plus the user id, e.g. user 42 gives "comment/42".
     */
    private void fetchComments() {
        AdManager.showProgress(this);
        // The reply, whether success or failure, is handled by CommentListCallback; this method
        // returns as soon as the request is queued.
        Appcontroller.getInstance().getApi().getCommentTasks("comment/" + AppConfig.getUserId())
                .enqueue(new CommentListCallback(Do_Comment_Activity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or Android throws; the
        // fullscreen flag hides the status bar on this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_do_comment);

        AdManager.loadFbCustomNative(this, findViewById(R.id.flAdPlaceHolder), findViewById(R.id.loading));

        //find id
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        commentList = findViewById(R.id.rcy_do_comment);

        diamondsText.setText(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(this);
        commentList.setLayoutManager(layoutManager);

        // start check connection and fetch items
        checkConnection();

        // Row taps are detected by RecyclerTouchListener and passed to CommentItemClickListener;
        // the list can still be empty here, because fetching is asynchronous.
        commentList.addOnItemTouchListener(new RecyclerTouchListener(Do_Comment_Activity.this,
                commentList, new CommentItemClickListener(this)));

        // back
        backButton.setOnClickListener(this);
    }

    // check connection before making api call
    private void checkConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchComments();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    private void showRetryDialog(String title, String message, String retry) {
        // The dialog cannot be cancelled, so back cannot dismiss it; Retry goes to
        // CommentRetryListener and No goes to CommentExitListener.
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(retry, new CommentRetryListener(this))
                .setNegativeButton("No", new CommentExitListener(this)).show();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so the rate-us image is its only
     * exit.
     */
    private void showSuccessDialog() {

        // Each call creates a new dialog and overwrites the static field, so only the latest
        // dialog stays reachable through successDialog.
        successDialog = new Dialog(this);
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View adView = successDialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null
        );
        successDialog.setContentView(adView);
        successDialog.setCancelable(false);
        successDialog.setCanceledOnTouchOutside(false);

        ImageView img_rateus = successDialog.findViewById(R.id.img_rate_us);
        TextView txt_msg = successDialog.findViewById(R.id.txt_msg);
        txt_msg.setText("Your coin added successfully");

        img_rateus.setOnClickListener(new CommentDismissClickListener(this));

        successDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only backButton registers this listener in this class, so no other view reaches this
        // method from here.
        if (v == backButton) {
            onBackPressed();
        }
    }

    /**
     * Back closes the screen at once, with no confirmation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
