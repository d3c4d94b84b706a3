/*
 * Shows a fullscreen exit screen with a native ad and rate, cancel and exit buttons. Each button's
 * behaviour lives in its own listener class, and the back key is swallowed, so this screen can
 * only be left through those listeners.
 */
package com.valbevex.fortiktok.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.ExitConfirmListener;
import app.activity.listener.ExitCancelListener;
import app.activity.listener.RateUsListener;
import app.ads.AdManager;

import com.valbevex.fortiktok.R;

public class Exit_Activity extends AppCompatActivity  {

    public LinearLayout rootLayout;
    public Button rateUsButton;
    public Button cancelButton;
    public Button exitButton;
    public LinearLayout loadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_exit);

        //find id
        rateUsButton = findViewById(R.id.btn_rateus);
        cancelButton = findViewById(R.id.btn_cancel);
        exitButton = findViewById(R.id.btn_exit);

        //request ad

        AdManager.loadFbNativeAd(this, findViewById(R.id.flAdPlaceHolder),findViewById(R.id.frm_loading));

        //applistener

        exitButton.setOnClickListener(new ExitConfirmListener(this));

        cancelButton.setOnClickListener(new ExitCancelListener(this));

        rateUsButton.setOnClickListener(new RateUsListener(this));
    }

    /**
     * With an empty body, the system back action never finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // disable back button
    }
}
