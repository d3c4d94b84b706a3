/*
 * Main screen with a custom six-item tab bar (home, earn, follower, like, comment, share) over a
 * ViewPager of six fragments. onCreate binds the views, calls checkConnectionAndLoad, creates the
 * shared Mintegral handler once and attaches listeners. With a network and a stored user name, the
 * pager is built, settings are requested for the stored user id and SyncUserTask quietly re-reads
 * the profile page and sends it with saveUserInfo; without a user name, CheckUserTask does the
 * same behind a progress dialog. Tab taps count toward AppConfig's interstitial interval, and when
 * it is reached a Facebook interstitial loads instead of an immediate tab switch. The public
 * static helpers let callback and listener classes in app.ads reach private members.
 */
package com.valbevex.fortiktok;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.ads2.LikeFragment;
import app.ads2.FollowerFragment;
import app.ads2.ProfileFragment;
import app.ads2.ShareFragment;
import app.ads2.CommentsFragment;
import app.ads2.EarnFragment;
import app.ads.AdManager;
import app.ads.TabIconPageListener;
import app.ads.ExitDialogListener;
import app.ads.ConfirmDialogListener;
import app.ads.MainFacebookInterstitialListener;
import app.ads.MainAdMobInterstitialListener;
import app.ads.MainMintegralInterstitialListener;
import app.ads.SettingsCallback;
import app.ads.CountCallback;
import app.ads.LoadCallback;
import app.ads.AppConfig;
import app.ui.adapter.PagerFragmentAdapter;

import com.facebook.ads.InterstitialAd;
import com.valbevex.fortiktok.Activity.MoreAppActivity;
import com.mintegral.msdk.out.MTGInterstitialHandler;

import org.jsoup.nodes.Document;
import org.jsoup.Jsoup;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

//    Admob Interstitial
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial ;

//    Facebook Interstitial
    public InterstitialAd facebookInterstitial;

    /**
     * Shared by both interstitial loaders; the last loader to run leaves its id here.
     */
    public String adUnitId = "";

    public String TAG = "mainActivity";
    public ViewPager viewPager;
    public LinearLayout homeTab,earnTab,followerTab,likeTab,commentTab,shareTab;
    public ImageView homeIcon,earnIcon,followerIcon,likeIcon,commentIcon,shareIcon;
    public TextView homeLabel,earnLabel,followerLabel,likeLabel,commentLabel,shareLabel;
    /**
     * Index 0 to 5 in tab-bar order, matching the fragment order in setupPagerAdapter; onClick
     * sets it even when an ad is loaded instead of switching, so it is already in place if
     * updateTabIcons is called afterwards.
     */
    public int selectedTab = 0;
    /**
     * Filled by parseProfileHtml on a worker thread and read in the tasks' onPostExecute on the
     * main thread for saveUserInfo.
     */
    public String titleText,keywordsText,siteImageUrl,followersText,likesText,commentsText;

    /**
     * Null until setupPagerAdapter runs, and replaced by new instances each time it runs.
     */
    public LikeFragment tabLikeFragment;
    public ProfileFragment tabHomeFragment;
    public EarnFragment tabEarnFragment;
    public FollowerFragment tabFollowerFragment;
    public CommentsFragment tabCommentFragment;
    public ShareFragment tabShareFragment;

    /**
     * Static bridges that take the activity as an argument so callbacks and listeners in other
     * packages can reach its private methods and fields.
     */
    public static InterstitialAd getFacebookInterstitial(MainActivity activity) {
        return activity.facebookInterstitial;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(MainActivity activity) {
        return activity.adMobInterstitial;
    }

    public static void checkConnectionAndLoad(MainActivity activity) {
        activity.checkConnectionAndLoad();
    }

    public static void fetchUserInfoStatic(MainActivity activity) {
        activity.requestUserProfile();
    }

    public static ViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    public static String getTag(MainActivity activity) {
        return activity.TAG;
    }

    public static void updateTabIcons(MainActivity activity) {
        activity.updateTabIcons();
    }

    public static void setupMintegralInterstitial(MainActivity activity) {
        activity.setupMintegralInterstitial();
    }

    public static void parseProfileHtmlStatic(MainActivity activity, String profileUrl) {
        activity.parseProfileHtml(profileUrl);
    }

    public static void setupPagerStatic(MainActivity activity, ViewPager viewPager) {
        activity.setupPagerAdapter(viewPager);
    }


//    Admob Ads and Facebook Ads
    private void loadAdMobInterstitial() {
        // Shows the loading dialog, then uses the AppConfig AdMob id, or R.string.admobfull when
        // AppConfig returns an empty string, and loads with MainAdMobInterstitialListener
        // attached.
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getAdMobInterstitialId();
        if (adUnitId.equals("")){
            adUnitId = getString(R.string.admobfull);
        }
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(adUnitId);
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new MainAdMobInterstitialListener(this));
    }

    private void loadFacebookInterstitial() {
        // Called from onClick when the tap counter reaches the interval; same id choice as above
        // with R.string.Fb_Full_1 as fallback, and the listener is set before loadAd.
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getFacebookInterstitialId();
        if (adUnitId.equals("")){
            adUnitId = getString(R.string.Fb_Full_1);;
        }
        facebookInterstitial = new InterstitialAd(this, adUnitId);
        facebookInterstitial.setAdListener(new MainFacebookInterstitialListener(this));

        facebookInterstitial.loadAd();
    }

    private void setupMintegralInterstitial() {
        // Relies on AdManager.interstitialHandler having been created in onCreate; the listener is
        // attached to that shared handler right after showInterstitial is called.
        AdManager.showInterstitial(this);
        AdManager.interstitialHandler.setInterstitialListener(new MainMintegralInterstitialListener(this));
    }

    private void updateTabIcons() {
        // Each branch gives the chosen tab its "_2" icon (like_2 for the like tab), gives every
        // other tab its plain icon, and moves the pager to the same index; for example selectedTab
        // 3 sets like_2 and page 3, and a value outside 0 to 5 changes nothing.
        if (selectedTab == 0){
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home_2));
            earnIcon.setBackground(getResources().getDrawable(R.drawable.earn));
            followerIcon.setBackground(getResources().getDrawable(R.drawable.followers));
            likeIcon.setBackground(getResources().getDrawable(R.drawable.like_03));
            commentIcon.setBackground(getResources().getDrawable(R.drawable.comment));
            shareIcon.setBackground(getResources().getDrawable(R.drawable.share));
            viewPager.setCurrentItem(0);
        }else if (selectedTab == 1) {
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home));
            earnIcon.setBackground(getResources().getDrawable(R.drawable.earn_2));
            followerIcon.setBackground(getResources().getDrawable(R.drawable.followers));
            likeIcon.setBackground(getResources().getDrawable(R.drawable.like_03));
            commentIcon.setBackground(getResources().getDrawable(R.drawable.comment));
            shareIcon.setBackground(getResources().getDrawable(R.drawable.share));
            viewPager.setCurrentItem(1);
        }else if (selectedTab == 2) {
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home));
            earnIcon.setBackground(getResources().getDrawable(R.drawable.earn));
            followerIcon.setBackground(getResources().getDrawable(R.drawable.followers_2));
            likeIcon.setBackground(getResources().getDrawable(R.drawable.like_03));
            commentIcon.setBackground(getResources().getDrawable(R.drawable.comment));
            shareIcon.setBackground(getResources().getDrawable(R.drawable.share));
            viewPager.setCurrentItem(2);
        }else if (selectedTab == 3) {
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home));
            earnIcon.setBackground(getResources().getDrawable(R.drawable.earn));
            followerIcon.setBackground(getResources().getDrawable(R.drawable.followers));
            likeIcon.setBackground(getResources().getDrawable(R.drawable.like_2));
            commentIcon.setBackground(getResources().getDrawable(R.drawable.comment));
            shareIcon.setBackground(getResources().getDrawable(R.drawable.share));
            viewPager.setCurrentItem(3);
        }else if (selectedTab == 4) {
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home));
            earnIcon.setBackground(getResources().getDrawable(R.drawable.earn));
            followerIcon.setBackground(getResources().getDrawable(R.drawable.followers));
            likeIcon.setBackground(getResources().getDrawable(R.drawable.like_03));
            commentIcon.setBackground(getResources().getDrawable(R.drawable.comment_2));
            shareIcon.setBackground(getResources().getDrawable(R.drawable.share));
            viewPager.setCurrentItem(4);
        }else if (selectedTab == 5) {
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home));
            earnIcon.setBackground(getResources().getDrawable(R.drawable.earn));
            followerIcon.setBackground(getResources().getDrawable(R.drawable.followers));
            likeIcon.setBackground(getResources().getDrawable(R.drawable.like_03));
            commentIcon.setBackground(getResources().getDrawable(R.drawable.comment));
            shareIcon.setBackground(getResources().getDrawable(R.drawable.share_2));
            viewPager.setCurrentItem(5);
        }
    }
//    Load Settings api

    private void requestUserProfile() {
        // Shows the progress dialog and requests settings for the stored user id; the reply goes
        // to SettingsCallback, which holds this activity.
        AdManager.showProgress(MainActivity.this);
        Appcontroller.getInstance().getApiService().getSettings(AppConfig.getUserId())
                .enqueue(new SettingsCallback(MainActivity.this));

    }


    /**
     * method for checkConnection and launch process
     */
    private void checkConnectionAndLoad() {
        // Without a network only the retry dialog is shown, and none of the loading below starts.
        if (AdManager.isNetworkAvailable(this)){
            Log.d("test_check","start check");
            // A non-empty stored user name takes the quiet path: the pager is built at once,
            // settings are fetched, and the profile is re-read without a progress dialog.
            if (!AppConfig.getUserName().equals("")){
                Log.d("Main_Setting","check user");
                setupPagerStatic(MainActivity.this,viewPager);
                fetchUserInfoStatic(MainActivity.this);

                new SyncUserTask().execute();

            }else {
                Log.d("Main_Setting","check not user");
                // With no stored user name the pager is not built here; CheckUserTask builds it
                // itself only when the fetch or parse fails, otherwise the reply goes to
                // LoadCallback.
                new CheckUserTask().execute();
            }
        }else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name), getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException e){
            }
        }
    }

    /**
     * Parses the profile off the main thread, then posts it from onPostExecute on the main thread.
     * When the fetch or parse fails nothing is posted, and the pages are set up as on a network
     * failure.
     */
    public class CheckUserTask extends AsyncTask<Void,Void,Void> {
        public final MainActivity activity = MainActivity.this; // outer activity, read by LoadCallback
        /**
         * Written in doInBackground and read in onPostExecute; non-null means nothing was parsed.
         */
        public Exception error;
        @Override
        public void onPreExecute() {

            // The progress dialog opened here is dismissed in onPostExecute only on the failure
            // path; on success it stays up while saveUserInfo runs.
            AdManager.showProgress(MainActivity.this);
        }

        @Override
        @SuppressLint("WrongThread")
        public Void doInBackground(Void... voids) {
            try {
                // The page fetch blocks, so it has to run here on the worker thread; any
                // exception, including IOException wrapped as RuntimeException and index errors
                // from a page in another layout, is kept in error.
                parseProfileHtmlStatic(MainActivity.this, AppConfig.getProfileUrl());
            }catch (Exception e){
                e.printStackTrace();
                error = e;
            }
            return null;
        }
        @Override
        public void onPostExecute(Void v){
            // The toast prefixes an empty string, so an exception with a null message still shows,
            // as the text "null".
            if (error != null) {
                AdManager.dismissProgress();
                Toast.makeText(MainActivity.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                setupPagerStatic(MainActivity.this, viewPager);
                return;
            }
            // Sends the parsed keywordsText, siteImageUrl and titleText with the stored profile
            // URL and user id; LoadCallback gets the task and reaches the activity through its
            // activity field.
            Appcontroller.getInstance().getApiService().saveUserInfo(AppConfig.getProfileUrl(), AppConfig.getUserId(),
                    keywordsText,siteImageUrl,titleText,"1")
                    .enqueue(new LoadCallback(CheckUserTask.this));
        }
    }

    /**
     * Same as CheckUserTask but without a progress dialog, and the reply goes to CountCallback.
     * When the fetch or parse fails, nothing is synced.
     */
    public class SyncUserTask extends AsyncTask<Void,Void,Void> {
        /**
         * Written in doInBackground and read in onPostExecute; non-null means the profile fields
         * were not refreshed.
         */
        public Exception error;
        @Override
        public void onPreExecute() {
        }
        @Override
        @SuppressLint("WrongThread")
        public Void doInBackground(Void... voids) {
            try {
                parseProfileHtmlStatic(MainActivity.this, AppConfig.getProfileUrl());
            } catch (Exception e){
                e.printStackTrace();
                error = e;
            }
            return null;
        }
        @Override
        public void onPostExecute(Void v){
                // On failure nothing is sent and no message is shown, since the pager was already
                // built before this task started.
                if (error != null) return;
                Appcontroller.getInstance().getApiService().saveUserInfo(AppConfig.getProfileUrl(), AppConfig.getUserId(),keywordsText,siteImageUrl,titleText,"1")
                        .enqueue(new CountCallback(SyncUserTask.this));
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes this screen; it opens
        // MoreAppActivity instead.
        Intent btnIntent = new Intent(this, MoreAppActivity.class);
        startActivity(btnIntent);
    }

    @Override
    public void onClick(View v) {
        // The tap counter lives in AdManager, so its value outlives this activity. With an
        // interval of 3, taps one to three raise it to 3 and switch tabs at once; the fourth tap
        // finds 3, resets it to 0, stores the tab and loads the Facebook ad instead. The other
        // five branches repeat this with indices 1 to 5.
        if (v == homeTab){
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                selectedTab = 0;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                selectedTab = 0;
                updateTabIcons();
            }

        }else if (v == earnTab) {
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                selectedTab = 1;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                selectedTab = 1;
                updateTabIcons();
            }
        }else if (v == followerTab) {
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                selectedTab = 2;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                selectedTab = 2;
                updateTabIcons();
            }
        }else if (v == likeTab) {
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                selectedTab = 3;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                selectedTab = 3;
                updateTabIcons();
            }
        }else if (v == commentTab) {
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                selectedTab = 4;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                selectedTab = 4;
                updateTabIcons();
            }
        }else if (v == shareTab) {
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                selectedTab = 5;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                selectedTab = 5;
                updateTabIcons();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Content must be set before the findViewById calls, and all views are bound before
        // checkConnectionAndLoad, which can build the pager at once.
        setContentView(R.layout.activity_main);

//        Load view pager
        viewPager = findViewById(R.id.viewpager);

//        Layout for Pages

        homeTab = findViewById(R.id.ll_home);
        earnTab = findViewById(R.id.ll_earn);
        followerTab = findViewById(R.id.ll_follower);
        likeTab = findViewById(R.id.ll_like);
        commentTab = findViewById(R.id.ll_comment);
        shareTab = findViewById(R.id.ll_share);

        homeIcon = findViewById(R.id.img_home);
        earnIcon = findViewById(R.id.img_earn);
        followerIcon = findViewById(R.id.img_follower);
        likeIcon = findViewById(R.id.img_like);
        commentIcon = findViewById(R.id.img_comment);
        shareIcon = findViewById(R.id.img_share);

        homeLabel = findViewById(R.id.txt_home);
        earnLabel = findViewById(R.id.txt_earn);
        followerLabel = findViewById(R.id.txt_follower);
        likeLabel = findViewById(R.id.txt_like);
        commentLabel = findViewById(R.id.txt_comment);
        shareLabel = findViewById(R.id.txt_share);

//        Load Settings api and start process
        checkConnectionAndLoad();

//       Create and preload the Mintegral interstitial handler once
        if (AdManager.interstitialHandler == null) {
            // The handler is static in AdManager, so it is built and preloaded only the first time
            // this activity is created in the process, and it must exist before
            // setupMintegralInterstitial uses it.
            Map<String, Object> properties = new HashMap<>();
            properties.put("unit_id", getString(R.string.mintegral_intriastitial_id));
            AdManager.interstitialHandler = new MTGInterstitialHandler(this, properties);
            AdManager.interstitialHandler.preload();
        }

        //Setup view pager and tab switcher
        viewPager.addOnPageChangeListener(new TabIconPageListener(MainActivity.this));

        // Every tab routes to onClick, which tells them apart by comparing view references.
        homeTab.setOnClickListener(this);
        earnTab.setOnClickListener(this);
        followerTab.setOnClickListener(this);
        likeTab.setOnClickListener(this);
        commentTab.setOnClickListener(this);
        shareTab.setOnClickListener(this);
    }


    /**
     * Callers pass AppConfig.getProfileUrl() here. An IOException is thrown on to the calling
     * tasks. The page must have meta keywords, og:image and og:description, or get(0) throws.
     */
    private void parseProfileHtml(String profileUrl) {
        Document doc = null;
        try {
            // ignoreContentType lets Jsoup accept a reply that is not served as HTML; get blocks
            // until the page arrives.
            doc = Jsoup.connect(profileUrl).ignoreContentType(true).get();
        } catch (IOException e) {
            e.printStackTrace();
            // Wrapping in RuntimeException lets the IOException reach the tasks' catch blocks,
            // since this method declares no checked exceptions.
            throw new RuntimeException(e);
        }
        if (doc != null) {
            doc.title();
            // Only the first element of each selector is used; a missing tag makes get(0) throw.
            String keywords = doc.select("meta[name=keywords]").get(0).attr("content");
            String siteImage = doc.select("meta[property=og:image]").get(0).attr("content");
            String description = doc.select("meta[property=og:description]").get(0).attr("content");
            siteImageUrl = siteImage;
            // Example: keywords "alpha,beta,gamma" give titleText "alpha" and keywordsText "beta";
            // a single item with no comma throws on keyword[1].
            String keyword[] = keywords.split(",");
            titleText = keyword[0];
            keywordsText = keyword[1];
            Log.d("cookies", "descripation  = " + description);

            // Counts come from the text before the first hyphen, split on ", ". Example: "x 120,
            // 45 y, 7 z - rest" gives likesText "120" (second word of the first part),
            // followersText "45" and commentsText "7" (first word of the others); fewer than three
            // parts throws.
            String[] parts = description.split("-");
            String countsText = parts[0];
            String[] countParts = countsText.split(", ");
            String likesPart = countParts[0];
            String followersPart = countParts[1];
            String commentsPart = countParts[2];

            String[] likesWords = likesPart.split(" ");
            String[] followersWords = followersPart.split(" ");
            String[] commentsWords = commentsPart.split(" ");

            likesText = likesWords[1];
            followersText = followersWords[0];
            commentsText = commentsWords[0];

            Log.d("cookies", "descripation  = " + likesWords[1]);

            // Reached only when every lookup above succeeds; an earlier failure can leave
            // siteImageUrl, titleText and keywordsText already set on the activity while AppConfig
            // keeps its old values.
            AppConfig.setKeywordsText(keywordsText);
            AppConfig.setTitleText(titleText);
            AppConfig.setFollowersText(followersText);
            AppConfig.setLikesText(likesText);
            AppConfig.setCommentsText(commentsText);
            AppConfig.setSiteImageUrl(siteImageUrl);


            Log.d("cookies", "name  = " + siteImage);
            Log.d("cookies", "name  = " + keywords);
            Log.d("cookies", "descripation  = " + description);

        }
    }
    /**
     * method for alert user when has no connection
     *
     * @param title   dialog title
     * @param message alert message
     * @param label   positive label
     */
    private void showRetryDialog(String title, String message, String label) {
        // The dialog cannot be cancelled, so the user must choose; the positive button goes to
        // ConfirmDialogListener and "No" goes to ExitDialogListener, both given this activity.
        new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(label, new ConfirmDialogListener(this))
                .setNegativeButton("No", new ExitDialogListener(this))
                .show();
    }



    private void setupPagerAdapter( ViewPager viewPager) {
        // The order of the addFragment calls sets the page indices 0 to 5 that selectedTab and
        // updateTabIcons use. Each call makes new fragments and a new adapter, replacing the tab
        // fragment fields; it runs from checkConnectionAndLoad and from CheckUserTask on failure.
        PagerFragmentAdapter ViewPagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());

        tabHomeFragment = new ProfileFragment();
        tabEarnFragment = new EarnFragment();
        tabFollowerFragment = new FollowerFragment();
        tabLikeFragment = new LikeFragment();
        tabCommentFragment = new CommentsFragment();
        tabShareFragment = new ShareFragment();

        ViewPagerAdapter.addFragment(tabHomeFragment);
        ViewPagerAdapter.addFragment(tabEarnFragment);
        ViewPagerAdapter.addFragment(tabFollowerFragment);
        ViewPagerAdapter.addFragment(tabLikeFragment);
        ViewPagerAdapter.addFragment(tabCommentFragment);
        ViewPagerAdapter.addFragment(tabShareFragment);

        viewPager.setAdapter(ViewPagerAdapter);
    }

}
