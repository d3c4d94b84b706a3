/*
 * Confirms a share request for one video. onCreate reads the diamond cost and share count from the
 * launching intent and shows them. The preview icon opens the entered URL in another app, while
 * submit fetches that page with Jsoup on a background thread. Only if the fetch returns a document
 * is a yes/no warning dialog shown; otherwise the field is cleared. Dialog buttons, ad events and
 * the API response are handled by listener objects given this activity, and they reach its private
 * steps through the static bridges. video_url, shareCount and dimaonds_text are set in the UI
 * steps and read when the request is sent.
 */
package com.valbevex.fortiktok.Activity.get_share;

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
import app.ads.AdManager;
import app.ads.AppConfig;
import core.app.util.activity.getshare.AdmobInterstitialAdListener;
import core.app.util.activity.getshare.FbInterstitialAdListener;
import core.app.util.activity.getshare.ShareInterstitialListener;
import core.app.util.activity.getshare.ShareRequestCallback;
import core.app.util.activity.getshare.ShareSuccessOkListener;
import core.app.util.activity.getshare.WarningNoListener;
import core.app.util.activity.getshare.WarningYesListener;

import com.facebook.ads.InterstitialAd;
import com.valbevex.fortiktok.Activity.get_likes.ShareAPP_Activity;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;

import org.jsoup.nodes.Document;

import java.io.IOException;

public class Confirm_Share_page extends AppCompatActivity implements View.OnClickListener {

    public com.google.android.gms.ads.InterstitialAd interstitialAd;
    public ImageView back_arrow;
    public ImageView img_check_video;

    public TextView txt_diamonds;
    public TextView txt_sub_dimaonds;
    public TextView txt_hint_msg;
    public EditText edit_video_url;
    public LinearLayout ll_submit;
    public String dimaonds_text;
    public String shareCount;
    public String video_url;
    /**
     * Static, so it is shared by every instance of this activity; each dialog method overwrites
     * it, so it refers to the most recently created warning or success dialog.
     */
    public static Dialog dialog;
    public String TAG = "Confirm_Share_Page";
    /**
     * Written by requestShareResult on the worker thread and read in onPostExecute; null means the
     * last fetch produced no page.
     */
    public Document share_result;
    public com.facebook.ads.InterstitialAd fbinterstitialAd;
    /**
     * Holds the ad unit ID last chosen by loadAdmobAd or loadFacebookAd, from AppConfig or, when
     * that is empty, from a string resource.
     */
    public String AdId = "";

    /**
     * Static bridges, because the listeners live in core.app.util.activity.getshare and cannot call
     * the private methods directly.
     */
    public static void loadFacebookAdFor(Confirm_Share_page activity) {
        activity.loadFacebookAd();
    }

    public static void registerInterstitialListenerFor(Confirm_Share_page activity) {
        activity.registerInterstitialListener();
    }

    public static void startShareRequestFor(Confirm_Share_page activity) {
        activity.startShareRequest();
    }

    public static void showSuccessDialogFor(Confirm_Share_page activity) {
        activity.showSuccessDialog();
    }

    public static void openShareAppScreenFor(Confirm_Share_page activity) {
        activity.openShareAppScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_confirm_share_page);
        txt_sub_dimaonds = findViewById(R.id.txt_sub_dimaonds);
        txt_hint_msg = findViewById(R.id.txt_hint_msg);
        txt_diamonds = findViewById(R.id.txt_diamonds);
        back_arrow = findViewById(R.id.back);
        edit_video_url = findViewById(R.id.edit_video_url);
        ll_submit = findViewById(R.id.ll_submit);
        // The balance is shown exactly as AppConfig stores it, as a string.
        txt_diamonds.setText(AppConfig.getDiamonds());
        img_check_video = findViewById(R.id.img_check_video);
        // A missing "request_diamonds" extra yields "0". A missing "request_like" leaves shareCount
        // null, so the hint reads "Get null real share in ...".
        dimaonds_text = String.valueOf(getIntent().getIntExtra("request_diamonds",0));
        shareCount = getIntent().getStringExtra("request_like");
        txt_hint_msg.setText("Get "+shareCount+" real share in "+dimaonds_text+" diamonds");
        txt_sub_dimaonds.setText(dimaonds_text);
        back_arrow.setOnClickListener(this);
        img_check_video.setOnClickListener(this);
        ll_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == back_arrow)
        {
            onBackPressed();
        }
        else if (v == ll_submit) {
            video_url = edit_video_url.getText().toString();
            // Only an empty field is rejected; a string of spaces or any non-URL text passes and
            // is left to the fetch to fail.
            if (!video_url.isEmpty()) {
                // An AsyncTask instance runs only once, so each submit tap creates a new one.
                new VideoUrlCheckTask().execute();

            } else {
                Toast.makeText(this, "Enter video url", Toast.LENGTH_SHORT).show();
            }
        }
        else if (v == img_check_video){
            try {
                video_url = edit_video_url.getText().toString();
                if (!video_url.isEmpty()) {
                    // Any non-empty text is parsed as a URI. If no app can open it, startActivity
                    // throws, and the generic catch below shows the error.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video_url)));
                } else {
                    Toast.makeText(this, "Enter video url", Toast.LENGTH_SHORT).show();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Loads the entered URL in the background; the request is offered only if the page could be fetched.
    class VideoUrlCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            AdManager.showProgress(Confirm_Share_page.this);
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // requestShareResult already catches IOException; other runtime exceptions from
                // the fetch end here, and because share_result was nulled first, onPostExecute
                // reports an invalid URL.
                requestShareResult(video_url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            AdManager.dismissProgress();
            // Any page that loads counts as valid; its content is never inspected.
            if (share_result!=null){
                showWarningDialog("Are you sure want to get "+shareCount+" share?");
            }
            else {
                Toast.makeText(Confirm_Share_page.this, "Invalid Video Url", Toast.LENGTH_SHORT).show();
                // Clearing the field makes the user enter the URL again before the next submit or
                // preview.
                edit_video_url.setText("");
            }
        }
    }

    private void requestShareResult(String video_url) {
        // Resetting first keeps a document from an earlier successful submit from passing a later
        // failed fetch.
        share_result = null;
        try {
            // Jsoup performs an HTTP GET and parses the HTML, which must happen off the main
            // thread; error status codes and non-HTML content types throw subclasses of
            // IOException, leaving the result null.
            share_result = org.jsoup.Jsoup.connect(video_url).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showWarningDialog(String msg) {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View customSuccessView = dialog.getLayoutInflater().inflate(R.layout.custom_warning_dialog, null);
        dialog.setContentView(customSuccessView);
        // With cancel and outside touch disabled, the dialog closes only through its Yes or No
        // buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView btnNo = dialog.findViewById(R.id.txt_no);
        TextView btnOk = dialog.findViewById(R.id.txt_yes);
        ImageView imgLogo = dialog.findViewById(R.id.img_logo);
        TextView txtTitle = dialog.findViewById(R.id.txt_title);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        imgLogo.setImageResource(R.drawable.get_share);
        txtTitle.setText("Share Request");
        txtMsg.setText(msg);
        btnNo.setOnClickListener(new WarningNoListener(this));
        btnOk.setOnClickListener(new WarningYesListener(this));
        dialog.show();
    }

    private void registerInterstitialListener() {
        AdManager.showInterstitial(this);
        // The listener is set on AdManager's shared interstitialHandler, so interstitial events
        // reach a ShareInterstitialListener bound to this activity.
        AdManager.interstitialHandler.setInterstitialListener(new ShareInterstitialListener(this));
    }

    private void openShareAppScreen() {
        Intent intent = new Intent(this, ShareAPP_Activity.class);
        startActivity(intent);
        // Finishing removes this screen, so pressing back on the share app screen does not return
        // to a request already sent.
        finish();
    }

    private void startShareRequest() {
        // The progress indicator is shown before the call is queued; the call returns at once and
        // ShareRequestCallback gets the result later.
        AdManager.showProgress(this);
        // video_url is whatever the last submit or preview tap read from the field. shareCount and
        // dimaonds_text are the values taken from the intent.
        Appcontroller.getInstance().getApiService().addShareRequest(AppConfig.getUserId(), video_url, shareCount, dimaonds_text).enqueue(new ShareRequestCallback(this));
    }

    private void showSuccessDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final View customSuccessView = dialog.getLayoutInflater().inflate(R.layout.custom_success_dialog, null);
        dialog.setContentView(customSuccessView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ImageView btnOk = dialog.findViewById(R.id.img_rate_us);
        TextView txtMsg = dialog.findViewById(R.id.txt_msg);
        txtMsg.setText("Your shares request proceed successfully");
        // The OK image is the only way out, since the dialog cannot be cancelled.
        btnOk.setOnClickListener(new ShareSuccessOkListener(this));
        dialog.show();
    }

    private void loadAdmobAd()  {
        AdManager.showAdLoadingDialog(this);
        AdId = AppConfig.getAdmobInterstitialId();
        // An empty configured ID falls back to the admobfull string resource.
        if (AdId.equals("")){
            AdId = getString(R.string.admobfull);
        }
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(AdId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdmobInterstitialAdListener(this));
    }

    private void loadFacebookAd() {
        AdManager.showAdLoadingDialog(this);
        AdId = AppConfig.getFbInterstitialId();
        // An empty configured ID falls back to the Fb_Full_1 string resource.
        if (AdId.equals("")){
            AdId = getString(R.string.Fb_Full_1);
        }
        // Facebook Audience Network takes the context and placement ID here; the listener is
        // attached before loadAd so it receives the load result.
        fbinterstitialAd = new InterstitialAd(this, AdId);
        fbinterstitialAd.setAdListener(new FbInterstitialAdListener(this));
        fbinterstitialAd.loadAd();
    }
}
