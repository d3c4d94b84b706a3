/*
 * Lets the user identify their profile by loading a link in a WebView, then records who they are.
 * UrlLoadClickListener raises enabled and loads the page. ProfileWebViewClient hands the first
 * finished URL to saveUser, which reads the name after the first '@', writes it to AppConfig and
 * replaces this screen with MainActivity. In parallel, onCreate starts a native ad load, and the
 * static ad fields are shared with the app.ads listeners that receive adContainer and loadingView.
 */
package com.valbevex.fortiktok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.AdmobNativeFailedCallback;
import app.ads.AdmobNativeLoadedListener;
import app.ads.AppConfig;
import app.ads.FacebookNativeContainerListener;
import app.ads.UrlLoadClickListener;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Profile link screen: the user enters the TikTok profile URL, UrlLoadClickListener loads it in
 * the WebView, and ProfileWebViewClient stores the user from the loaded page's URL and opens
 * MainActivity. A native ad (Facebook, then AdMob) fills the ad container.
 */
public class Url_Activity extends AppCompatActivity {

//    Facebook native ad; FacebookNativeContainerListener draws only this one
    public static NativeAd nativeAd;

//    Admob native ad and its view, kept by AdmobNativeLoadedListener
    public static UnifiedNativeAd admobSlot;
    public static UnifiedNativeAdView adView;

    /**
     * Bound from activity_url in onCreate; each one is null until setContentView has run.
     */
    public EditText urlEditText;
    public Button loadButton;
    public WebView webView;
    public LinearLayout adContainer;
    public LinearLayout loadingView;

    public String pageUrl = "";
    /**
     * Desktop browser user agent, so the platform serves the full profile page.
     */
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36";
    /**
     * Set by UrlLoadClickListener before loadUrl; the first finished page clears it and is the
     * one that gets stored.
     */
    public boolean enabled = false;

    /**
     * Overwritten on every loadNativeAd call, so after a Facebook error it holds the AdMob id, not
     * the Facebook one.
     */
    public String adUnitId = "";

    /**
     * Static accessors let the listener classes in app.ads reach this activity's private members.
     */
    public static void loadAds(Url_Activity urlActivity, Activity activity, LinearLayout adContainer,
                               LinearLayout loadingView, boolean useFacebook) {
        // Just forwards to the private loadNativeAd. onCreate calls it with useFacebook true, and
        // the Facebook listener calls it again with false.
        urlActivity.loadNativeAd(activity, adContainer, loadingView, useFacebook);
    }

    public static void populateNativeAd(NativeAd nativeAd, Activity activity, LinearLayout adContainer) {
        AdManager.showFbNativeFullAd(nativeAd, activity, adContainer);
    }

    /**
     * useFacebook true loads the Facebook native ad. Its listener carries false, so a Facebook error
     * comes back here once and moves on to the AdMob native ad, which has no further fallback.
     * Empty configured ids fall back to the string resources.
     */
    private void loadNativeAd(Activity activity, LinearLayout adContainer, LinearLayout loadingView, boolean useFacebook) {
        if (useFacebook) {
            adUnitId = AppConfig.getFbNativeId();
            // The configured id wins. Only an exactly empty string falls back to the resource, so
            // a null id would throw here.
            if (adUnitId.equals("")) {
                adUnitId = getString(R.string.FbNativenfull);
            }
            nativeAd = new NativeAd(activity, adUnitId);
            nativeAd.setAdListener(new FacebookNativeContainerListener(this, activity, adContainer, loadingView, false));
            nativeAd.loadAd();
        } else {
            adUnitId = AppConfig.getAdmobNativeId();
            if (adUnitId.equals("")) {
                adUnitId = getString(R.string.admobnativefull);
            }
            // The AdLoader gets one listener for the loaded unified native ad and a separate
            // AdListener for failures; loadAd then sends a single request.
            com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(activity, adUnitId);
            builder.forUnifiedNativeAd(new AdmobNativeLoadedListener(this, activity, loadingView, adContainer));
            com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdmobNativeFailedCallback(this, adContainer)).build();
            adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }

    /**
     * The user name is the part after "@" up to the next "/", "?" or "#"; "" when there is none.
     */
    private String readUserName(String url) {
        // Only the first '@' counts, and saveUser relies on the same indexOf when it cuts the
        // profile URL.
        int at = url.indexOf('@');
        if (at < 0) {
            return "";
        }
        // Example: a URL ending in /@bob/video/7?x=1 gives the substring bob/video/7?x=1 and then
        // bob. An '@' followed directly by a separator, or at the very end, yields an empty first
        // piece and so "".
        return url.substring(at + 1).split("[/?#]")[0];
    }

    /**
     * Stores the user read from the loaded URL: the name is also the user id and login id the
     * back end knows the user by, and the profile URL is cut after the name (a video link gives
     * its owner's profile). Then MainActivity opens and this screen finishes.
     */
    private void saveUser(String url) {
        String userName = readUserName(url);
        // An empty name leaves AppConfig untouched and keeps this screen open, so the user can
        // load another link.
        if (userName.isEmpty()) {
            Toast.makeText(this, getString(R.string.url_no_profile), Toast.LENGTH_SHORT).show();
            return;
        }
        // Worked length: with the '@' at index i and the name bob, the cut ends at i + 1 + 3,
        // right after the name, which drops /video/7 and any query.
        AppConfig.setProfileUrl(url.substring(0, url.indexOf('@') + 1 + userName.length()));
        AppConfig.setUserName(userName);
        AppConfig.setUserId(userName);
        AppConfig.setLoginId(userName);

        // Calling finish() after startActivity takes this screen off the back stack, so Back from
        // MainActivity does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Only the first page that finishes after UrlLoadClickListener's load is stored; later pages
     * are ignored until the next load.
     */
    public class ProfileWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The flag is lowered before saveUser runs, so later onPageFinished calls for
            // redirects do nothing. It also stays lowered when saveUser rejects the URL.
            if (enabled) {
                enabled = false;
                saveUser(url);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar; the requestWindowFeature call above removes the title bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_url);

        urlEditText = findViewById(R.id.edt_url);
        loadButton = findViewById(R.id.btn_load);
        webView = findViewById(R.id.webview);
        adContainer = findViewById(R.id.ll_ad_container);
        loadingView = findViewById(R.id.ll_ad_loading);

        loadButton.setOnClickListener(new UrlLoadClickListener(this));

        // The activity is passed both as the owner of loadNativeAd and as the ad SDK context; true
        // starts the chain with Facebook.
        loadAds(this, this, adContainer, loadingView, true);
    }
}
