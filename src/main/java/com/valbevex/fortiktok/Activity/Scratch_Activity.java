/*
 * Lists scratch tasks for the current user and refreshes them each time the screen resumes.
 * onCreate only builds the views and touch handling. onResume calls checkConnectionAndLoad, which
 * updates the diamond count and fetches tasks, or shows a retry dialog when offline.
 * ScratchCallback receives the fetched tasks, and the static refreshScratch lets other classes run
 * the same check and load again.
 */
package com.valbevex.fortiktok.Activity;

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

import app.activity.listener.ScratchItemClickListener;
import app.activity.listener.ScratchCallback;
import app.activity.listener.ScratchDialogNoListener;
import app.activity.listener.ScratchDialogRetryListener;
import app.ads.AdManager;
import app.ads.model.ScratchItem;
import app.ads.RecyclerTouchListener;
import app.ads.AppConfig;

import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import java.util.List;

public class Scratch_Activity extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText;
    public ImageView backButton;
    public RecyclerView scratchList;
    public List<ScratchItem.ScratchEntry> scratchItems;
    public RecyclerView.LayoutManager layoutManager;
    public TextView noFoundText;

    public static void refreshScratch(Scratch_Activity activty) {
        activty.checkConnectionAndLoad();
    }


    private void fetchScratchItems() {
        AdManager.showProgress(this);
        // Unlike the like and share screens, the user ID is passed here without a path prefix.
        Appcontroller.getInstance().getApi().getScratchTasks(AppConfig.getUserId())
                .enqueue(new ScratchCallback(this));
    }

    private void checkConnectionAndLoad() {
        if (AdManager.isNetworkConnected(this)) {
            // The diamond text is refreshed only when online, so an offline screen keeps the value
            // it last showed.
            diamondsText.setText(AppConfig.getDiamonds());
            Log.d("test_check", "start check");
            fetchScratchItems();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_scretch);
        //request ad
        AdManager.loadFbCustomNative(this, findViewById(R.id.flAdPlaceHolder),findViewById(R.id.loading));
        // Resets the shared AdManager.lastAdTime to 0 each time this screen is created.
        AdManager.lastAdTime = 0L;
        //find id
        noFoundText = findViewById(R.id.txt_no_found);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        scratchList = findViewById(R.id.rcy_scratch);

        diamondsText.setText(AppConfig.getDiamonds());

        layoutManager = new LinearLayoutManager(this);
        scratchList.setLayoutManager(layoutManager);

        Log.d("scratch_activity", "on create");

        scratchList.addOnItemTouchListener(new RecyclerTouchListener(Scratch_Activity.this,
                scratchList, new ScratchItemClickListener(this)));
        // back
        backButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        Log.d("scratch_activity", "onresume");
        // Runs on every resume, including the first one after onCreate, so a fresh list and
        // balance are fetched whenever the user returns here.
        checkConnectionAndLoad();
        super.onResume();
    }

    /**
     * Not cancelable, so only the Retry listener or the No listener closes it.
     */
    private void showRetryDialog(String title, String message, String retry) {
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(retry, new ScratchDialogRetryListener(this))
                .setNegativeButton("No", new ScratchDialogNoListener(this)).show();
    }

    @Override
    public void onClick(View v) {
        // This class does not override onBackPressed, so the default back behaviour runs.
        if (v == backButton) {
            onBackPressed();
        }
    }

}
