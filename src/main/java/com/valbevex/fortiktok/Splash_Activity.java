/*
 * Starts the app. onCreate builds the Mintegral handler, subscribes to the notification topic and
 * sends the config request. The reply comes back through static entry points: showAlertDialog,
 * onDialogConfirmed, continueLaunch and openNextScreen. The listener classes in app.ads call these
 * because they cannot reach the private methods. Each route ends by starting Learn_Activty or
 * MainActivity.
 */
package com.valbevex.fortiktok;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.ads.AdManager;
import app.ads.AppConfig;
import app.ads.ConfigResponseCallback;
import app.ads.DialogCancelListener;
import app.ads.InterstitialAdCallback;
import app.ads.MintegralInterstitialListener;
import app.ads.OpenUrlClickListener;
import app.ads.SplashDialogClickListener;
import app.ads.SubscribeCompleteListener;

import com.google.firebase.messaging.FirebaseMessaging;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.HashMap;
import java.util.Map;

/**
 * Launcher: subscribes to the notification topic and requests the app config, whose reply
 * (ConfigResponseCallback) shows the alert or update dialog, opens Learn_Activty on a first run,
 * or continues the launch through the splash interstitial to MainActivity.
 */
public class Splash_Activity extends AppCompatActivity {

    public static final String TAG = "Splace_Screen";

    /**
     * The alert or update dialog; OpenUrlClickListener dismisses it before leaving.
     */
    public static AlertDialog alertDialog;

    /**
     * Unity listener that the watch video screen passes to UnityMonetization.initialize. It only
     * logs: that screen asks UnityMonetization.isReady when the user taps play.
     */
    public static IUnityMonetizationListener monetizationListener = new IUnityMonetizationListener() {
        @Override
        public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
            // Logs only the placement id; the content object is not kept.
            Log.d("unity_ads", "ready " + placementId);
        }

        @Override
        public void onPlacementContentStateChange(String placementId, PlacementContent placementContent,
                                                  UnityMonetization.PlacementContentState previousState,
                                                  UnityMonetization.PlacementContentState newState) {
            Log.d("unity_ads", "state " + placementId + " " + previousState + " -> " + newState);
        }
    };

//    Admob Ads
    public com.google.android.gms.ads.InterstitialAd interstitialAd;

//    Mintegral Ads
    public MTGInterstitialHandler mintegralInterstitial;

    /**
     * Starts empty and is overwritten on every loadAdMobInterstitial call.
     */
    public String adUnitId = "";

    /**
     * Static accessors let the listener classes in app.ads reach this activity's private members.
     */
    public static void continueLaunch(Splash_Activity activity) {
        // Entry point for a known user: the splash ad comes before MainActivity.
        activity.loadAdMobInterstitial();
    }

    public static void openNextScreen(Splash_Activity activity) {
        // Used when the splash ad chain ends; it leaves the splash screen for MainActivity.
        activity.startMainActivity();
    }

    public static void showAlertDialog(Splash_Activity activity, String message, String url, String kind) {
        // kind selects the dialog form in showDialog: update, or any other value.
        activity.showDialog(message, url, kind);
    }

    public static void onDialogConfirmed(Splash_Activity activity) {
        // Runs the same first-run check as the config reply handling.
        activity.launchApp();
    }

    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd(Splash_Activity activity) {
        // Returns the current ad object, which loadAdMobInterstitial replaces on each call.
        return activity.interstitialAd;
    }

    /**
     * Owner type of the StringHashRunnable jobs; callers use only the type.
     */
    public class BackgroundTask {
    }

    /**
     * The reply goes to ConfigResponseCallback. An empty user id (first run) still gets the config.
     */
    private void requestConfig() {
        // The id is appended to the path as it is, so an empty id requests config/ with nothing
        // after it.
        Appcontroller.getInstance().getApiService().get("config/" + AppConfig.getUserId())
                .enqueue(new ConfigResponseCallback(this));
    }

    /**
     * The result only gets logged by SubscribeCompleteListener.
     */
    private void subscribeToTopic() {
        // Every install joins the same topic, all.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(new SubscribeCompleteListener(this));
    }

    /**
     * Built in onCreate, so the handler exists before InterstitialAdCallback falls back to it.
     */
    private void setupMintegralInterstitial() {
        Map<String, Object> properties = new HashMap<>();
        // The unit id comes from a string resource, not from the config reply.
        properties.put("unit_id", getString(R.string.mintegral_intriastitial_id));

        mintegralInterstitial = new MTGInterstitialHandler(this, properties);
        mintegralInterstitial.setInterstitialListener(new MintegralInterstitialListener(this));
    }

    /**
     * Splash interstitial for a known user: AdMob first (InterstitialAdCallback); a load failure
     * falls back to the Mintegral interstitial, whose listener opens the next screen however it
     * ends. An empty configured id falls back to the admobfull string resource.
     */
    private void loadAdMobInterstitial() {
        // Nothing in this method closes the loading dialog it shows.
        AdManager.showAdLoadingDialog(this);
        adUnitId = AppConfig.getAdMobInterstitialId();
        if (adUnitId.equals("")){
            adUnitId = getString(R.string.admobfull);
        }
        // A new InterstitialAd is built on every call and replaces the field.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdCallback(this));
    }

    /**
     * finish() removes the splash, so Back from MainActivity does not return here.
     */
    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Same decision as ConfigResponseCallback after the dialogs: no saved user goes to
     * Learn_Activty, a known user continues the launch.
     */
    private void launchApp() {
        if (AppConfig.getSavedUser().isEmpty()) {
            startActivity(new Intent(this, Learn_Activty.class));
            // finish() here too, so Back from Learn_Activty does not return to the splash.
            finish();
        } else {
            loadAdMobInterstitial();
        }
    }

    /**
     * kind "update" offers Update (opens url) and Continue (launches as usual); "alert_msg" offers
     * only the link. Cancelling either dialog (Back) closes the app.
     */
    private void showDialog(String message, String url, String kind) {
        // The layout is inflated with no parent because the dialog hosts it.
        View view = getLayoutInflater().inflate(R.layout.dialog_splash_alert, null);
        TextView messageText = view.findViewById(R.id.txt_alert_message);
        Button openButton = view.findViewById(R.id.btn_alert_open);
        messageText.setText(message);
        // The same link button serves both kinds; only its text changes below.
        openButton.setOnClickListener(new OpenUrlClickListener(this, url));

        AlertDialog.Builder builder = new AlertDialog.Builder(Splash_Activity.this)
                .setView(view)
                .setOnCancelListener(new DialogCancelListener(this));
        // Any kind other than update, alert_msg included, gets the plain alert with no positive
        // button, so the user can only follow the link or cancel.
        if (kind.equals("update")) {
            builder.setTitle(R.string.splash_update_title);
            openButton.setText(R.string.splash_update);
            // SplashDialogClickListener is attached only to the update dialog.
            builder.setPositiveButton(R.string.splash_continue, new SplashDialogClickListener(this));
        } else {
            builder.setTitle(R.string.app_name);
            openButton.setText(R.string.splash_open);
        }
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar while the splash screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // The handler is built before the config request goes out, since the reply can lead
        // straight into the ad chain.
        setupMintegralInterstitial();
        subscribeToTopic();
        // Sent last; its reply decides where the launch goes next.
        requestConfig();
    }
}
