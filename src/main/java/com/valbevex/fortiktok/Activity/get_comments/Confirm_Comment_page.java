/*
 * Lets the user confirm a paid comment request for a video. It reads the requested comment count
 * and diamond cost from the launching intent and shows them. On submit, it fetches the entered URL
 * with Jsoup off the main thread, and only treats the URL as valid if a page comes back. A valid
 * page leads to a confirmation dialog whose buttons hand control to listener objects built with
 * this activity. Those listeners reach the private steps (ad loading, sending the request through
 * the API service, the success dialog, the share screen) only through the public static bridge
 * methods, and they share videoUrl, commentCount, requestDiamonds and the static dialog.
 */
package com.valbevex.fortiktok.Activity.get_comments;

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

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.valbevex.fortiktok.Activity.get_likes.ShareAPP_Activity;
import app.ads.AdManager;
import app.ads.AppConfig;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import java.io.IOException;

public class Confirm_Comment_page extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public EditText videoUrlInput;
    public LinearLayout submitLayout;
    public TextView  diamondsText,subDiamondsText,hintText;

    /**
     * commentCount comes from the "request_like" string extra, and requestDiamonds is the
     * "request_diamonds" int extra turned into text; both are sent unchanged in the request.
     */
    public String commentCount,requestDiamonds;
    /**
     * Static, so it holds only the most recently built dialog across all instances;
     * showWarningDialog and showSuccessDialog each overwrite it.
     */
    public static Dialog dialog;

    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Shared by both interstitial loaders, each of which overwrites it with its own configured id
     * or a string-resource fallback.
     */
    public String adUnitId = "";
    public InterstitialAd facebookAd;

    public String TAG ="Confirm_Comment_Page";
    public String videoUrl;
    /**
     * Result of the last URL check; null means the fetch failed, and onPostExecute uses that null
     * as its only validity test.
     */
    public Document videoInfo;
    public ImageView checkVideoImage;

    /**
     * Static bridges, because the listener classes cannot call the private methods directly.
     */
    public static void loadFacebookInterstitialFor(Confirm_Comment_page activity) {
        activity.loadFacebookInterstitial();
    }

    public static void registerInterstitialListenerFor(Confirm_Comment_page activity) {
        activity.registerInterstitialListener();
    }

    public static void submitCommentRequestFor(Confirm_Comment_page activity) {
        activity.submitCommentRequest();
    }

    public static void showSuccessDialogFor(Confirm_Comment_page activity) {
        activity.showSuccessDialog();
    }

    public static void openShareAppActivityFor(Confirm_Comment_page activity) {
        activity.openShareAppActivity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_confirm_comment_page);
        subDiamondsText =findViewById(R.id.txt_sub_dimaonds);
        hintText =findViewById(R.id.txt_hint_msg);
        diamondsText=findViewById(R.id.txt_diamonds);
        backButton=findViewById(R.id.back);
        videoUrlInput=findViewById(R.id.edit_video_url);
        submitLayout=findViewById(R.id.ll_submit);

        diamondsText.setText(AppConfig.getDiamonds());

        checkVideoImage=findViewById(R.id.img_check_video);

        // With no extra, getIntExtra returns 0, so requestDiamonds becomes "0"; a missing
        // "request_like" leaves commentCount null, which string concatenation shows as "null" in
        // the hint.
        requestDiamonds=String.valueOf(getIntent().getIntExtra("request_diamonds",0));
        commentCount=getIntent().getStringExtra("request_like");

        /*set hint msg*/
        hintText.setText("Get "+commentCount+" real comments in "+requestDiamonds +" diamonds");

        subDiamondsText.setText(requestDiamonds);

        backButton.setOnClickListener(this);
        checkVideoImage.setOnClickListener(this);
        submitLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        }
        else if(v==submitLayout){
            // The URL is re-read on every click, so the check always uses the current field text;
            // only an empty string is rejected, and whitespace-only text goes on to the fetch.
            videoUrl=videoUrlInput.getText().toString();
            if(!videoUrl.isEmpty()){
                new CommentSubmitTask().execute();
            }else{
                Toast.makeText(Confirm_Comment_page.this,"Enter video url",Toast.LENGTH_SHORT).show();
            }

        }
        else if(v==checkVideoImage){
            // If no installed app handles the parsed URI, startActivity throws
            // ActivityNotFoundException, which the generic catch below only logs.
            try {
                videoUrl=videoUrlInput.getText().toString();
                if(!videoUrl.isEmpty()){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(videoUrl)));
                }else{
                    Toast.makeText(Confirm_Comment_page.this,"Enter video url",Toast.LENGTH_SHORT).show();
                }

            }catch (NullPointerException e){
                e.printStackTrace();
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * Runs the URL check on a background thread, because Android forbids network calls like
     * Jsoup's on the main thread; the progress indicator spans the whole check.
     */
    class CommentSubmitTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            AdManager.showProgress(Confirm_Comment_page.this);
        }

        /**
         * The lint thread warning is silenced; the background step only writes videoInfo, which
         * onPostExecute reads after doInBackground has returned.
         */
        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                fetchVideoInfo(videoUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            AdManager.dismissProgress();

            // Example: a URL Jsoup cannot parse makes connect throw IllegalArgumentException, not
            // IOException; doInBackground catches it, videoInfo stays null from the reset, and the
            // field is cleared with an "Invalid Video Url" toast.
            if (videoInfo!=null) {
                //ask for confirmation before submitting the comment request
                showWarningDialog("Are you sure want to get "+commentCount+" Comments?");

            } else {
                Toast.makeText(Confirm_Comment_page.this,"Invalid Video Url",Toast.LENGTH_SHORT).show();
                videoUrlInput.setText("");
            }
        }
    }
    private void fetchVideoInfo(String url) {
        // Reset first so a failed fetch leaves null rather than the page from an earlier
        // successful check.
        videoInfo = null;
        try {
            videoInfo = Jsoup.connect(url).get();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    private void showWarningDialog(String message){

        dialog = new Dialog(Confirm_Comment_page.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View warning_view = dialog.getLayoutInflater().inflate(R.layout.custom_warning_dialog, null);
        dialog.setContentView(warning_view);
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through the
        // yes or no listeners.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView txtNo = dialog.findViewById(R.id.txt_no);
        TextView txtYes = dialog.findViewById(R.id.txt_yes);

        ImageView imgLogo = dialog.findViewById(R.id.img_logo);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);

        imgLogo.setImageResource(R.drawable.get_comment);
        txtTitle.setText("Comments Request");

        txtMsg.setText(message);
        txtNo.setOnClickListener(new CommentRequestCancelListener(Confirm_Comment_page.this));
        txtYes.setOnClickListener(new CommentRequestConfirmListener(Confirm_Comment_page.this));

        dialog.show();

    }

    private void loadAdMobInterstitial() {
        AdManager.showAdLoadingDialog(Confirm_Comment_page.this);
        adUnitId = AppConfig.getAdMobInterstitialId();
        // An empty configured id falls back to the bundled admobfull string resource.
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.admobfull);
        }
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(Confirm_Comment_page.this);
        adMobInterstitial.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        adMobInterstitial.setAdListener(new CommentAdMobAdListener(Confirm_Comment_page.this));
    }
    /**
     * Sends the user id, the URL that passed the check, the count and the cost; the progress
     * indicator stays up until the callback, which receives this activity.
     */
    private void submitCommentRequest() {
        AdManager.showProgress(Confirm_Comment_page.this);
        Appcontroller.getInstance().getApiService()
                .requestComments(AppConfig.getUserId(),videoUrl,commentCount,requestDiamonds)
                .enqueue(new CommentRequestCallback(Confirm_Comment_page.this));
    }

    private void loadFacebookInterstitial() {
        AdManager.showAdLoadingDialog(Confirm_Comment_page.this);
        adUnitId = AppConfig.getFacebookInterstitialId();
        // Same fallback rule as the AdMob loader, using the Fb_Full_1 resource.
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.Fb_Full_1);
        }
        facebookAd = new InterstitialAd(Confirm_Comment_page.this, adUnitId);

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new CommentFacebookAdListener(Confirm_Comment_page.this);
        facebookAd.setAdListener(interstitialAdListener);
        facebookAd.loadAd();
    }

    //Setting Interstitial ad listener for callbacks
    private void registerInterstitialListener() {
        // Shows the interstitial through AdManager, then attaches a listener to AdManager's shared
        // handler, so that listener's callbacks decide what follows the ad.
        AdManager.showInterstitial(Confirm_Comment_page.this);
        AdManager.interstitialHandler.setInterstitialListener(new CommentInterstitialListener(Confirm_Comment_page.this));
    }

    private void openShareAppActivity() {
        Intent main_intent = new Intent(Confirm_Comment_page.this, ShareAPP_Activity.class);
        startActivity(main_intent);
        // finish removes this page from the back stack, so leaving the share screen does not
        // return to this confirmation.
        finish();
    }

    private void showSuccessDialog() {
        // Replaces whatever the static dialog held, normally the confirmation dialog, with the
        // success dialog.
        dialog = new Dialog(Confirm_Comment_page.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rate_view = dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(rate_view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView imgRatUs = dialog.findViewById(R.id.img_rate_us);

        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText("Your comments request proceed successfully");

        // The success image is the only way out, since this dialog is also non-cancelable.
        imgRatUs.setOnClickListener(new CommentSuccessClickListener(Confirm_Comment_page.this));
        dialog.show();
    }

}
