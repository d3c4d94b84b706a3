/*
 * Shows a fullscreen walkthrough of five images in a ViewPager with a TabLayout indicator and a
 * next button, then moves on to Url_Activity. Page-change and click handling lives in
 * PageTextListener and NextButtonClickListener, which both receive this activity; the public
 * static helpers let such outside classes start the next screen, read the interstitial objects or
 * start the Facebook load, whose methods are private. Interstitial loaders take their unit id from
 * AppConfig and fall back to a string resource when that is empty, and the Mintegral handler is
 * created in onCreate before the pager is wired.
 */
package com.valbevex.fortiktok;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.ads.AdManager;
import app.ads.PageTextListener;
import app.ads.NextButtonClickListener;
import app.ads.FacebookInterstitialListener;
import app.ads.AdMobInterstitialListener;
import app.ads.MintegralInterstitialListener2;
import app.ads.AppConfig;
import app.core.ads.adapter.ImagePagerAdapter;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.tabs.TabLayout;
import com.mintegral.msdk.out.MTGInterstitialHandler;

import java.util.HashMap;
import java.util.Map;

public class Learn_Activty extends AppCompatActivity {

    /**
     * Drawable ids in page order, passed to ImagePagerAdapter; adding or removing an id changes
     * the image set the pager is built from.
     */
    public int[] screenImages = {R.drawable.screen1,R.drawable.screen2,R.drawable.screen3,R.drawable.screen4,R.drawable.screen5};

//    Admob Ads
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial ;

//    Facebook Ads
    public InterstitialAd facebookInterstitial;

//    Mintegral Ads
    public MTGInterstitialHandler mintegralInterstitial;

    public static final String TAG = "Learn_Activty";
    public int currentPage = 0;

    /**
     * Shared by both interstitial loaders; whichever loader ran last leaves its unit id here.
     */
    public String adUnitId = "";

    /**
     * Static bridges that take the activity, so listener classes in other packages can reach its
     * private methods and ad fields.
     */
    public static void openUrlActivity(Learn_Activty activity) {
        activity.startUrlActivity();
    }

    public static InterstitialAd getFacebookInterstitial(Learn_Activty activity) {
        return activity.facebookInterstitial;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(Learn_Activty activity) {
        return activity.adMobInterstitial;
    }

    public static void loadFacebookInterstitial(Learn_Activty activity) {
        activity.loadFacebookAd();
    }



    /**
     * Shows the shared loading dialog, then uses the AppConfig AdMob id, or R.string.admobfull
     * when AppConfig returns an empty string, and starts loading with AdMobInterstitialListener
     * attached.
     */
    private void loadAdMobInterstitial() {

        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getAdMobInterstitialId();
        if (adUnitId.equals("")){
            adUnitId = getString(R.string.admobfull);
        }
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(adUnitId);
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new AdMobInterstitialListener(this));
    }

    /**
     * Same id choice as the AdMob loader, with R.string.Fb_Full_1 as fallback; the listener is
     * attached before loadAd so FacebookInterstitialListener receives every callback of this load.
     */
    private void loadFacebookAd() {
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getFacebookInterstitialId();
        if (adUnitId.equals("")){
            adUnitId = getString(R.string.Fb_Full_1);;
        }
        Log.e("Interstitial","Interstitial ad "+ adUnitId);
        facebookInterstitial = new InterstitialAd(this, adUnitId);
        facebookInterstitial.setAdListener(new FacebookInterstitialListener(this));
        facebookInterstitial.loadAd();
    }

    /**
     * The handler is built with only a unit_id property taken from resources, and its listener
     * gets this activity.
     */
    private void setupMintegralInterstitial() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("unit_id", getString(R.string.mintegral_intriastitial_id));

        mintegralInterstitial = new MTGInterstitialHandler(this, properties);
        mintegralInterstitial.setInterstitialListener(new MintegralInterstitialListener2(this));
    }

    /**
     * finish removes the walkthrough from the back stack, so pressing back on the next screen does
     * not return here.
     */
    private void startUrlActivity() {
        startActivity(new Intent(this, Url_Activity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_learn__activty);

        setupMintegralInterstitial();

        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout viewPagerIndicator = findViewById(R.id.indicatore);
        final TextView nextButton = findViewById(R.id.txt_next);

        ImagePagerAdapter viewPagerAdapter = new ImagePagerAdapter(
                this, screenImages);

        viewPager.setAdapter(viewPagerAdapter);
        // The indicator builds its tabs from the adapter's pages and follows the pager's current
        // page.
        viewPagerIndicator.setupWithViewPager(viewPager);
        // Both listeners share the next button view; the click listener also holds the pager.
        viewPager.addOnPageChangeListener(new PageTextListener(this,nextButton));
        nextButton.setOnClickListener(new NextButtonClickListener(this,viewPager,nextButton));

    }

}
