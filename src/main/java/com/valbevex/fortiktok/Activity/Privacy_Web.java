/*
 * Shows the privacy policy page in a WebView, loading the URL held in AppConfig, with a back
 * button handled by PrivacyBackListener.
 */
package com.valbevex.fortiktok.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.PrivacyBackListener;
import app.ads.AdManager;
import app.ads.AppConfig;

import com.valbevex.fortiktok.R;

public class Privacy_Web extends AppCompatActivity  {

    public WebView privacyWebView;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_privacy__web);

        AdManager.showProgress(this);

        //find id
        backButton = findViewById(R.id.back);
        privacyWebView = findViewById(R.id.privacy_web);

        privacyWebView.loadUrl(AppConfig.getPrivacyUrl());

        // loadUrl only starts an asynchronous load, so the progress dialog is dismissed right
        // away, not when the page finishes.
        AdManager.dismissProgress();
        backButton.setOnClickListener(new PrivacyBackListener(this));

    }

}
