/*
 * Takes a video URL for a like order whose size and diamond price arrive in the launching Intent.
 * It checks the URL by downloading the page with Jsoup on a background task, then submits the
 * order to the API after a confirm dialog. The submit button runs LikeRequestTask: progress is
 * shown, the page is fetched off the main thread, and then either a confirm dialog or a toast with
 * a cleared input follows. The Yes button, ad events, submit reply and success dialog are handled
 * by listener classes in app.ads.common.listener.likes, which call back through the public static
 * ...For bridges.
 */
package com.valbevex.fortiktok.Activity.get_likes;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.ads.common.listener.likes.AdMobAdListener;
import app.ads.common.listener.likes.ConfirmCancelClickListener;
import app.ads.common.listener.likes.ConfirmFacebookAdListener;
import app.ads.common.listener.likes.ConfirmInterstitialListener;
import app.ads.common.listener.likes.ConfirmSuccessClickListener;
import app.ads.common.listener.likes.ConfirmYesClickListener;
import app.ads.common.listener.likes.SubmitCallback;
import app.ads.AdManager;
import app.ads.AppConfig;

import com.facebook.ads.InterstitialAd;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import org.jsoup.nodes.Document;

import java.io.IOException;

public class Confirm_Like_page extends AppCompatActivity implements View.OnClickListener {

    public TextView diamondsText, subDiamondsText, hintText;
    public EditText videoUrlInput;
    public LinearLayout submitLayout;
    public ImageView backButton, checkVideoButton;
    /**
     * Reset to null before each fetch; non-null after LikeRequestTask means the page downloaded
     * and the URL is taken as valid.
     */
    public Document videoResponse;
    /**
     * videoUrl is re-read from the input on every submit or check tap. likeAmount and diamondCost
     * come from the Intent, and submitLikeRequest sends all three.
     */
    public String videoUrl, likeAmount, diamondCost;
    public String TAG = "Confirm_Like_Page";
    /**
     * Static and shared across instances; showSuccessDialog and showWarningDialog each replace it.
     */
    public static Dialog dialog;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public InterstitialAd fbInterstitialAd;
    public String adUnitId = "";

    /**
     * Static bridges, because the listeners live in app.ads.common.listener.likes and cannot call
     * the private methods directly.
     */
    public static void loadFacebookInterstitialFor(Confirm_Like_page activity) {
        activity.loadFacebookInterstitial();
    }

    public static void attachInterstitialListenerFor(Confirm_Like_page activity) {
        activity.attachInterstitialListener();
    }

    public static void submitLikeRequestFor(Confirm_Like_page activity) {
        activity.submitLikeRequest();
    }

    public static void showSuccessDialogFor(Confirm_Like_page activity) {
        activity.showSuccessDialog();
    }

    public static void openShareAppFor(Confirm_Like_page activity) {
        activity.openShareApp();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_confirm_like_page);
        subDiamondsText = findViewById(R.id.txt_sub_dimaonds);
        hintText = findViewById(R.id.txt_hint_msg);
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        videoUrlInput = findViewById(R.id.edit_video_url);
        submitLayout = findViewById(R.id.ll_submit);
        checkVideoButton = findViewById(R.id.img_check_video);
        diamondsText.setText(AppConfig.getDiamonds());
        Intent intent = getIntent();
        // The int extra is turned into text, so 50 becomes "50", and a missing extra gives "0".
        diamondCost = String.valueOf(intent.getIntExtra("request_diamonds", 0));
        likeAmount = intent.getStringExtra("request_like");
        // With likeAmount "100" and cost "50" this reads "Get 100 real likes in 50 diamonds"; a
        // missing "request_like" extra prints as "null".
        hintText.setText("Get" + " " + likeAmount + " " + "real likes" + " " + "in" + " " + diamondCost + " " + "diamonds");
        subDiamondsText.setText(diamondCost);
        backButton.setOnClickListener(this);
        checkVideoButton.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
    }

    private void loadAdMobInterstitial() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getAdMobFullId();
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.admobfull);
        }
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdMobAdListener(this));
    }

    /**
     * Reached only through loadFacebookInterstitialFor. An empty AppConfig id falls back to the
     * Fb_Full_1 resource, and the listener is set before loadAd so the result reaches
     * ConfirmFacebookAdListener.
     */
    private void loadFacebookInterstitial() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getFbFullId();
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.Fb_Full_1);
        }
        fbInterstitialAd = new InterstitialAd(this, adUnitId);
        fbInterstitialAd.setAdListener(new ConfirmFacebookAdListener(this));
        fbInterstitialAd.loadAd();
    }

    /**
     * Sends user id, video URL, like amount and diamond cost, all as text, so videoUrl must
     * already hold the checked URL; SubmitCallback handles the reply.
     */
    private void submitLikeRequest() {
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApiService().requestLikes(AppConfig.getUserId(),
                videoUrl, likeAmount, diamondCost).enqueue(new SubmitCallback(this));
    }

    /**
     * AdManager.interstitialHandler is static, so this replaces any interstitial listener attached
     * before.
     */
    private void attachInterstitialListener() {
        AdManager.showInterstitial(this);
        AdManager.interstitialHandler.setInterstitialListener(new ConfirmInterstitialListener(this));
    }

    /**
     * finish() removes this screen, so going back from ShareAPP_Activity does not return to the
     * order form.
     */
    private void openShareApp() {
        Intent intent = new Intent(Confirm_Like_page.this, ShareAPP_Activity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Same layout as the warning dialog's sibling, with a fixed message and
     * ConfirmSuccessClickListener on the rate-us image as the only exit.
     */
    private void showSuccessDialog() {
        dialog = new Dialog(Confirm_Like_page.this);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        View dialogView = dialog.getLayoutInflater().inflate(
                R.layout.custom_success_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView rateusimg = dialog
                .findViewById(R.id.img_rate_us);
        TextView successMsg = dialog.findViewById(R.id.txt_msg);
        successMsg.setText("Your like request proceed successfully");
        rateusimg.setOnClickListener(new ConfirmSuccessClickListener(this));
        dialog.show();
    }


    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == submitLayout) {
            // Read on each tap so an edit made after a failed check is the one that gets
            // validated.
            videoUrl = videoUrlInput.getText().toString();
            // Only an empty string is rejected here; whitespace such as "  " still goes on to
            // LikeRequestTask, where the download decides.
            if (!videoUrl.isEmpty()) {
                new LikeRequestTask().execute();
            } else {
                Toast.makeText(Confirm_Like_page.this, "Enter video url", Toast.LENGTH_SHORT).show();
            }
        } else if (view == checkVideoButton) {
            videoUrl = videoUrlInput.getText().toString();
            try {
                if (!videoUrl.isEmpty()) {
                    // Opens the raw text with ACTION_VIEW; if no app can handle it, startActivity
                    // throws ActivityNotFoundException, which the generic catch below prints.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
                } else {
                    Toast.makeText(Confirm_Like_page.this, "Enter video url", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Loads the page behind the URL; a null result marks the URL as invalid.
    private void fetchVideoInfo(String videoUrl) {
        // Clearing first means a failed fetch can't leave the previous URL's page behind and be
        // read as success.
        videoResponse = null;
        try {
            // A blocking network GET, so it must stay off the main thread; it is called only from
            // doInBackground. Other runtime errors, such as from a malformed URL, reach the catch
            // there and also leave videoResponse null.
            videoResponse = org.jsoup.Jsoup.connect(videoUrl).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation for the like order: No goes to ConfirmCancelClickListener and Yes to
     * ConfirmYesClickListener.
     */
    private void showWarningDialog(String msg) {
        dialog = new Dialog(Confirm_Like_page.this);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View dialogView = dialog.getLayoutInflater().inflate(
                R.layout.custom_warning_dialog, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView no = dialog.findViewById(R.id.txt_no);
        TextView yes = dialog.findViewById(R.id.txt_yes);
        ImageView img_logo = dialog.findViewById(R.id.img_logo);
        TextView msgTitle = dialog.findViewById(R.id.txt_title);
        TextView msgTxt = dialog.findViewById(R.id.txt_msg);
        img_logo.setImageResource(R.drawable.like_list);
        msgTitle.setText("Like Request");
        msgTxt.setText(msg);

        no.setOnClickListener(new ConfirmCancelClickListener(this));
        yes.setOnClickListener(new ConfirmYesClickListener(this));
        dialog.show();
    }

    /**
     * Inner class, so it reads and writes the activity's videoUrl, videoResponse and likeAmount
     * directly.
     */
    class LikeRequestTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground starts.
            AdManager.showProgress(Confirm_Like_page.this);
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Runs on a background thread; its only output is the videoResponse field read in
                // onPostExecute.
                fetchVideoInfo(videoUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the UI thread after doInBackground, so the progress indicator is dismissed
            // before either outcome is shown.
            AdManager.dismissProgress();
            if (videoResponse != null) {
                showWarningDialog("Are you sure want to get " + likeAmount + " " + "Likes?");
            } else {
                Toast.makeText(Confirm_Like_page.this, "Invalid Video Url", Toast.LENGTH_SHORT).show();
                // Clears the bad URL so the next submit tap starts from an empty field and hits
                // the "Enter video url" toast.
                videoUrlInput.setText("");
            }
        }
    }

}
