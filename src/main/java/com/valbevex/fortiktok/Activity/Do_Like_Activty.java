/*
 * Shows a list of like tasks fetched from the app's API, opens a task's video, and asks the server
 * to credit the like once the scraped like count on the video page has changed. onCreate builds a
 * fullscreen screen, may show a note dialog, and then calls checkConnection, which either fetches
 * tasks or shows a retry dialog. Public static forwarders take the activity as an argument and
 * call its private methods or return its ad fields, so other classes can drive this screen.
 * LikeCheckTask shares the fields redirectUrl, response, likeCount and position with the activity,
 * and it keeps its baseline count in AdManager.likeCountBaseline between runs.
 */
package com.valbevex.fortiktok.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.activity.listener.LikeCancelDialogListener;
import app.activity.listener.LikeItemClickListener;
import app.activity.listener.LikeExitDialogListener;
import app.activity.listener.LikeRetryDialogListener;
import app.activity.listener.LikeUnlikeCallback;
import app.activity.listener.LikeSuccessClickListener;
import app.activity.listener.LikeInterstitialAdListener;
import app.activity.listener.LikeAdmobListener;
import app.activity.listener.LikeMintegralListener;
import app.activity.listener.LikeListCallback;
import app.ui.adapter.AdModel;
import app.ads.AdManager;
import app.ads.model.LikeItem;
import app.ads.RecyclerTouchListener;
import app.ads.AppConfig;

import com.facebook.ads.InterstitialAd;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.unity3d.services.core.properties.ClientProperties;

import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.List;

public  class Do_Like_Activty extends AppCompatActivity implements View.OnClickListener {
    public TextView diamondsText;
    public String[] Sharing_type={"sp","ps","spsp"};

    public RecyclerView likeList;
    public List<LikeItem.LikeEntry> likeItems;
    public String likeUrl;
    public String likeId;
    public int counter = 0;
    /**
     * Page URL that LikeCheckTask scrapes and then opens; set to null once a check reaches its
     * second run.
     */
    public String redirectUrl;
    /**
     * Text before " likes" in the scraped count element; it is compared as a string, not as a
     * number.
     */
    public String likeCount;
    /**
     * Task position that LikeCheckTask passes to requestLike when a changed count confirms the
     * like.
     */
    public int position;
    public ImageView backButton;
    public String TAG = "Do_Like";
    public String adUnitId = "";
    public AdModel adModel;
    /**
     * Last page fetched by parseLikeCount; null after a failed fetch, and then LikeCheckTask does
     * nothing.
     */
    public Document response = null;

    /**
     * The static forwarders from here on take the activity as their first argument, so a listener
     * object holding only that reference can reach private members and ad fields.
     */
    public static void submitLikeAt(Do_Like_Activty activty, int position) {
        activty.requestLike(position);
    }

    public static void showSuccess(Do_Like_Activty activty) {
        activty.showSuccessDialog();
    }

    public static void callLoadFbAd(Do_Like_Activty activty) {
        activty.loadFbAd();
    }

    public static String getTag(Do_Like_Activty activty) {
        return activty.TAG;
    }

    public static void callShowMintegral(Do_Like_Activty activty) {
        activty.loadMintegralAd();
    }

    public static InterstitialAd getFbInterstitial(Do_Like_Activty activty) {
        return activty.fbInterstitial;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(Do_Like_Activty activty) {
        return activty.admobInterstitial;
    }

    public static void recheckConnection(Do_Like_Activty activty) {
        activty.checkConnection();
    }

    public static void parseLikeCountFor(Do_Like_Activty activty, String url) {
        activty.parseLikeCount(url);
    }

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public MTGInterstitialHandler mintegralInterstitial;
    public InterstitialAd fbInterstitial;

    /**
     * Shows the ad loading dialog, then loads an AdMob interstitial whose events go to
     * LikeAdmobListener.
     */
    private void loadAdmobAd() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getAdmobInterstitialId();

        // An empty configured unit ID falls back to the R.string.admobfull resource.
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.admobfull);
        }

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(adUnitId);
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        admobInterstitial.setAdListener(new LikeAdmobListener(this));
    }

    /**
     * Same pattern for the Facebook interstitial; here the listener is attached before loadAd is
     * called.
     */
    private void loadFbAd() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getFbInterstitialId();

        // An empty configured ID falls back to the R.string.Fb_Full_1 resource.
        if (adUnitId.equals("")) {
            adUnitId = getString(R.string.Fb_Full_1);
        }

        fbInterstitial = new InterstitialAd(this, adUnitId);
        fbInterstitial.setAdListener(new LikeInterstitialAdListener(this));
        fbInterstitial.loadAd();
    }

    /**
     * Shows progress and requests the "like/<userId>" task list asynchronously; LikeListCallback
     * receives the response.
     */
    private  void fetchLikes(){
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApi().getLikeTasks("like/"+AppConfig.getUserId())
                .enqueue(new LikeListCallback(this));
    }

    /**
     * The loading dialog goes to ClientProperties.getActivity(), not necessarily this activity;
     * the listener is set on the shared AdManager.interstitialHandler after the load call.
     */
    private void loadMintegralAd() {
        AdManager.showAdLoadingDialog(ClientProperties.getActivity());
        Log.d("mintegral", "one");
        AdManager.loadMintegralInterstitial(this);
        AdManager.interstitialHandler.setInterstitialListener(new LikeMintegralListener(this));
    }

    /**
     * Static, so each new dialog replaces the one reference that is shared across all instances
     * and reachable from other classes.
     */
    public static Dialog  successDialog;
    public static Dialog noteDialog;
    public RecyclerView.LayoutManager mLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_do__like__activty);

        // The note dialog appears only when the configured value is exactly the string "true".
        if (AppConfig.getShowNote().equals("true")){
            showNoteDialog();
        }


        // Loads a native ad into flAdPlaceHolder and passes the loading view along with it.
        AdManager.loadFbCustomNative(this, findViewById(R.id.flAdPlaceHolder),findViewById(R.id.loading));



        //find id
        diamondsText = findViewById(R.id.txt_diamonds);
        backButton = findViewById(R.id.back);
        likeList = findViewById(R.id.rcy_do_like);


        diamondsText.setText(AppConfig.getDiamonds());

        mLayoutManager = new LinearLayoutManager(this);
        likeList.setLayoutManager(mLayoutManager);

        // The fetch is asynchronous, so the layout manager is set first to let the list be filled
        // when the callback arrives.
        checkConnection();

        // Taps on list rows are detected by RecyclerTouchListener and handed to
        // LikeItemClickListener.
        likeList.addOnItemTouchListener(new RecyclerTouchListener(Do_Like_Activty.this,
                likeList, new LikeItemClickListener(this)));
        // back
        backButton.setOnClickListener(this);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * With a network, this fetches tasks; without one, it shows a retry dialog, and the retry
     * listener can call this method again through recheckConnection.
     */
    private void checkConnection() {
        if (AdManager.isNetworkConnected(this)) {
            Log.d("test_check", "start check");
            fetchLikes();
        }else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e) {

            }
        }
    }

    /**
     * Not cancelable, so the user has to choose Retry (LikeRetryDialogListener) or No
     * (LikeExitDialogListener).
     */
    private void showRetryDialog(String title, String message, String retry){

        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(retry, new LikeRetryDialogListener(this))
                .setNegativeButton("No", new LikeExitDialogListener(this)).show();
    }

    /**
     * The transparent window background lets the custom layout's own shape show through. Back and
     * outside touches are both disabled, so the image listener is the only control this code wires
     * up.
     */
    private void showSuccessDialog(){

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

        img_rateus.setOnClickListener(new LikeSuccessClickListener(this));

        successDialog.show();
    }

    /**
     * Built the same way as the success dialog; txt_yes, through LikeCancelDialogListener, is the
     * only control wired up.
     */
    private void showNoteDialog(){
        noteDialog = new Dialog(this);
        noteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View adView = noteDialog.getLayoutInflater().inflate(R.layout.custom_note_dialog, null
        );
        noteDialog.setContentView(adView);
        noteDialog.setCancelable(false);
        noteDialog.setCanceledOnTouchOutside(false);

        TextView txt_yes = noteDialog.findViewById(R.id.txt_yes);
        TextView txt_msg = noteDialog.findViewById(R.id.txt_msg);
        txt_msg.setText(getString(R.string.note));

        txt_yes.setOnClickListener(new LikeCancelDialogListener(this));

        noteDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The back image is the only view registered with this listener.
        if (v==backButton){
            onBackPressed();
        }
    }

    /**
     * Finishes directly, so no other back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Jsoup's get() makes a blocking network request, so this runs from
     * LikeCheckTask.doInBackground rather than on the main thread.
     */
    private void parseLikeCount(String url) {
        try {
            response = Jsoup.connect(url).get();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed fetch leaves no page, so an earlier page's count is not compared again.
            response = null;
        }

       if (response != null) {
           // Example: the element text "1234 likes" splits to "1234". Text without " likes" is
           // kept whole, and a page with no such element yields "". If several elements match,
           // their texts are joined with spaces, and the split keeps only the first count.
           likeCount = response.getElementsByClass("_video_card_big_meta_info_count").text().split(" likes")[0];

       }
    }

    /**
     * likeUrl and likeId must be set before this call; position is passed to the callback.
     */
    private void requestLike(int position){
        AdManager.showProgress(this);
        Appcontroller.getInstance().getApi().doLike(AppConfig.getUserId(),likeUrl,likeId)
                .enqueue(new LikeUnlikeCallback(this, position));

    }

    /**
     * Each run scrapes redirectUrl in the background, then compares the count on the main thread
     * in onPostExecute.
     */
    class LikeCheckTask extends AsyncTask<Void, Void, Void> {

        public LikeCheckTask() {
        }

        @Override
        public void onPreExecute() {
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... voids) {

            // Any other exception, for example from a null or malformed URL, is only logged, and
            // response keeps whatever value it had before.
            try {
                parseLikeCount(redirectUrl);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        // The first run stores the count and opens the video; a later run with a changed count confirms the like.
        @Override
        public void onPostExecute(Void aVoid) {
            // Example: the first run reads "100", stores it and opens the video. A later run that
            // reads "101" clears the state and submits the like, while one that reads "100" again
            // clears the state and shows a retry toast. A null response leaves the baseline in
            // place for the next run.
            if (response != null) {

                // The baseline lives in the static AdManager.likeCountBaseline, so it outlasts leaving
                // this screen to open the video.
                if (AdManager.likeCountBaseline == null) {
                    AdManager.likeCountBaseline = likeCount;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)));
                }else if (!AdManager.likeCountBaseline.equals(likeCount)) {
                    AdManager.likeCountBaseline = null;
                    redirectUrl = null;
                    // Uses the activity's position field, which must still refer to the task whose
                    // page was checked.
                    requestLike(position);
                } else {
                    AdManager.likeCountBaseline = null;
                    redirectUrl = null;
                    Toast.makeText(Do_Like_Activty.this, "Re-try please", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

}
