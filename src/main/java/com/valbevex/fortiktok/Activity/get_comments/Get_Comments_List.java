/*
 * Shows the current user's own comment requests. On creation, it loads a native ad into a
 * placeholder, shows the stored diamond balance and checks connectivity. If the device is online,
 * it fetches the list from a path built from the user id and hands the result to a callback built
 * with this activity. If it is offline, a non-cancelable retry dialog appears whose buttons go to
 * listener objects, and retry comes back through the static checkConnectionFor bridge. List taps
 * reach a click listener that also receives the activity.
 */
package com.valbevex.fortiktok.Activity.get_comments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.AppConfig;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;
import app.ads.RecyclerTouchListener;
import app.ads.model.UserCommentsResponse;

import java.util.List;

public class Get_Comments_List extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView diamondsText;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView commentsList;
    public List<UserCommentsResponse.UserComment> comments;
    public String[] modes = {"sp", "ps", "spsp"};

    /**
     * Static bridge, because the retry listener cannot call the private method directly.
     */
    public static void checkConnectionFor(Get_Comments_List activity) {
        activity.checkConnection();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_get__comments__list);
        // The ad request starts before the list is set up, using the placeholder layout and its
        // loading view.
        AdManager.loadFbCustomNative(Get_Comments_List.this,
                findViewById(R.id.flAdPlaceHolder), findViewById(R.id.loading));
        diamondsText=findViewById(R.id.txt_diamonds);
        backButton=findViewById(R.id.back);
        commentsList=findViewById(R.id.rcy_comment_list);
        diamondsText.setText(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(Get_Comments_List.this);
        commentsList.setLayoutManager(layoutManager);

        checkConnection();
        commentsList.addOnItemTouchListener(new RecyclerTouchListener(Get_Comments_List.this,
                commentsList, new UserCommentClickListener(Get_Comments_List.this)));

        backButton.setOnClickListener(this);

    }
    private void checkConnection() {
        // Retry re-enters here, so each failed check builds and shows another dialog.
        if (AdManager.isNetworkConnected(Get_Comments_List.this)) {

            Log.d("test_check","start check");
            loadUserComments();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }
    private void showRetryDialog(String title, String msg, String btnText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Get_Comments_List.this);
        builder.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(btnText, new UserCommentsRetryListener(Get_Comments_List.this))
                .setNegativeButton("No", new UserCommentsCancelListener(Get_Comments_List.this)).show();
    }

    private void loadUserComments() {
        AdManager.showProgress(Get_Comments_List.this);
        // The path is "user_comments/" followed by the stored user id, so an empty id yields just
        // "user_comments/"; the progress indicator stays up until the callback.
        Appcontroller.getInstance().getApiService()
                .getUserComments("user_comments/"+AppConfig.getUserId())
                .enqueue(new UserCommentsCallback(Get_Comments_List.this));
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }

    }

}
