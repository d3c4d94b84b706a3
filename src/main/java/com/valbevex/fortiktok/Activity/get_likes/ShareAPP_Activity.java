/*
 * Runs the share-app screen. onCreate sets up a full-screen layout and routes both buttons to this
 * activity's onClick, which tells them apart by reference.
 */
package com.valbevex.fortiktok.Activity.get_likes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.valbevex.fortiktok.R;

/**
 * Shown after an order went through (the confirm pages open it and finish): asks the user to
 * share the app. Share sends the app's store link through the share sheet; Close returns to the
 * screen beneath.
 */
public class ShareAPP_Activity extends AppCompatActivity implements View.OnClickListener {

    public Button shareButton;
    public Button closeButton;

    /**
     * Share text followed by this app's store link.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The store link is appended right after the share text with no separator, so any space
        // must come from the string resource. getPackageName makes the link point at the installed
        // package.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)
                + "http://play.google.com/store/apps/details?id=" + getPackageName());
        // createChooser makes the system show its picker every time, with the given title.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_chooser)));
    }

    @Override
    public void onClick(View v) {
        // Comparing by identity works because both fields hold the exact views this listener was
        // set on.
        if (v == shareButton) {
            shareApp();
        } else if (v == closeButton) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_share_app);

        shareButton = findViewById(R.id.btn_share_app);
        closeButton = findViewById(R.id.btn_close);

        shareButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }
}
