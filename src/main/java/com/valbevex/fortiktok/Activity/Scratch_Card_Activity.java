/*
 * Runs a scratch-card screen: tapping the card opens a dialog with a ScratchImageView, and a
 * reveal listener takes over from there, given the card's diamond value. Card details (id, diamond
 * value, ad style, ad network, note) arrive as intent extras in onCreate and are kept in fields
 * that later steps read. The static run and call methods let listener classes in another package
 * reach the private steps. These steps show the win dialog, load a Facebook or Mintegral native ad
 * into a container, bind a loaded Facebook ad, load an interstitial and submit the card to the
 * API. The win dialog's layout and native-ad network depend on the advertise and show_ads extras.
 */
package com.valbevex.fortiktok.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.listener.CloseClickListener;
import app.activity.listener.FacebookInterstitialListener;
import app.activity.listener.FacebookNativeListener;
import app.activity.listener.MintegralInterstitialListener;
import app.activity.listener.MintegralNativeListener;
import app.core.common.listener.OkClickListener;
import app.core.common.listener.ScratchRevealListener;
import app.activity.listener.WatchVideoTaskCallback;
import app.ads.AdManager;
import app.ads.AppConfig;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;
import com.valbevex.fortiktok.ScratchImageView;
import com.mintegral.msdk.out.MtgNativeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scratch_Card_Activity extends AppCompatActivity implements View.OnClickListener{
    public ImageView back;
    public TextView txt_diamonds;
    public TextView info;
    public LinearLayout lnr_scratch_card;
    /**
     * Diamond value of this card from the intent, 0 when the extra is absent; shown in the info
     * text, passed to the scratch dialog and sent in the scratchCard request.
     */
    public int Diamonds;
    public String advertise;
    public String note;
    /**
     * Card id from the intent; sent with the user id and diamond value in submitScratchCard.
     */
    public String scratche_id;
    /**
     * Both names receive the same show_ads extra; showWinDialog reads show_ads to choose the
     * native network.
     */
    public String show_ads, showAds;
    public boolean first_load = true;
    public InterstitialAd interstitialAd;
    /**
     * Holds the most recent win dialog; each showWinDialog call replaces it with a new one.
     */
    public Dialog dialog;
    /**
     * Used as the inflate parent (with attachToRoot false) and as the AdOptionsView layout in
     * bindFacebookAd, so the ad view is only attached through adContainer.addView.
     */
    public NativeAdLayout nativeAdLayout;

    // Facebook ad ids
    public String interstitialID = "";
    /**
     * Overwritten on every loadFacebookNative call with the configured id or the resource
     * fallback.
     */
    public String Native_id = "";

    /**
     * Keeps the Mintegral native handler referenced after loadMintegralNative returns; each load
     * replaces it.
     */
    public MtgNativeHandler nativeHandler;

    // Entry points for the listener classes
    public static void callShowWinDialog(Scratch_Card_Activity activity, int points) {
        activity.showWinDialog(points);
    }

    public static void runSetInterstitialListener(Scratch_Card_Activity activity) {
        activity.setInterstitialListener();
    }

    public static void runSubmitScratchCard(Scratch_Card_Activity activity) {
        activity.submitScratchCard();
    }

    /**
     * Returns the interstitial built by the latest loadInterstitialAd, or null if none has been
     * built yet.
     */
    public static InterstitialAd getInterstitialAd(Scratch_Card_Activity activity) {
        return activity.interstitialAd;
    }

    public static void runLoadInterstitialAd(Scratch_Card_Activity activity) {
        activity.loadInterstitialAd();
    }

    /**
     * The host activity supplies the context for the ad, so it can differ from this activity.
     */
    public static void runLoadFacebookNative(Scratch_Card_Activity activity, Activity hostActivity, FrameLayout adContainer, FrameLayout loadingLayout) {
        activity.loadFacebookNative(hostActivity, adContainer, loadingLayout);
    }

    public static void runLoadMintegralNative(Scratch_Card_Activity activity, Activity hostActivity, FrameLayout adContainer, FrameLayout loadingLayout) {
        activity.loadMintegralNative(hostActivity, adContainer, loadingLayout);
    }

    public static void runBindFacebookAd(Scratch_Card_Activity activity, Activity hostActivity, NativeAd ad, FrameLayout adContainer) {
        activity.bindFacebookAd(hostActivity, ad, adContainer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws; the fullscreen
        // flags hide the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_card);
        txt_diamonds = findViewById(R.id.txt_diamonds);
        back = findViewById(R.id.back);
        txt_diamonds.setText(AppConfig.getDiamonds());
        lnr_scratch_card = findViewById(R.id.lnr_scratch_card);
        scratche_id = getIntent().getStringExtra("scratche_id");
        // Defaults to 0 when the caller passes no diamond value, which then appears in the info
        // text as "win 0 Diamonds".
        Diamonds = getIntent().getIntExtra("Diamonds", 0);
        advertise = getIntent().getStringExtra("advertise");
        // showWinDialog calls equals on advertise and show_ads, so both extras must be present
        // before a card is won.
        showAds = show_ads = getIntent().getStringExtra("show_ads");
        note = getIntent().getStringExtra("note");

        FrameLayout adContainer = findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = findViewById(R.id.loading);

        // This native ad belongs to the screen itself and loads through AdManager, separately from
        // the one placed in the win dialog.
        AdManager.loadFbCustomNative(Scratch_Card_Activity.this, adContainer, loading);

        info = findViewById(R.id.txt_info);
        info.setText("Try your luck by scratching coupons \n and win " + Diamonds + " Diamonds");
        back.setOnClickListener(this);
        // Both views share onClick, which tells them apart by object identity.
        lnr_scratch_card.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            onBackPressed();
        } else if (v == lnr_scratch_card) {
            // Each tap builds a new scratch dialog for the same card value.
            showScratchDialog(Diamonds);
        }
    }

    /**
     * Builds a win dialog that cannot be cancelled by back or outside touch, so it only closes
     * through its OK or close views.
     */
    private void showWinDialog(int points) {
        dialog = new Dialog(Scratch_Card_Activity.this);
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_scratch_win, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout ad_above = dialog.findViewById(R.id.ad_above);
        TextView txt_msg = dialog.findViewById(R.id.txt_msg);
        TextView txt_ok = dialog.findViewById(R.id.txt_ok);
        TextView note_msg = dialog.findViewById(R.id.note_msg);
        FrameLayout flAdPlaceHolder = dialog.findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = dialog.findViewById(R.id.loading);
        ImageView close = dialog.findViewById(R.id.dialog_close);

        note_msg.setText(note);
        // For "native" the OK button is hidden and an ad slot appears above the message; any other
        // value shows OK with no ad. Example: advertise "native" with show_ads "mintegral" loads a
        // Mintegral native into flAdPlaceHolder.
        if (advertise.equals("native")) {
            ad_above.setVisibility(View.VISIBLE);
            txt_ok.setVisibility(View.GONE);
            // Only the exact string "facebook" selects Facebook; every other value falls through
            // to Mintegral.
            if(show_ads.equals("facebook")) {
                loadFacebookNative(Scratch_Card_Activity.this, flAdPlaceHolder, loading);
            } else {
                loadMintegralNative(Scratch_Card_Activity.this , flAdPlaceHolder, loading);
            }
        } else {
            ad_above.setVisibility(View.GONE);
            txt_ok.setVisibility(View.VISIBLE);
        }


        txt_ok.setOnClickListener(new OkClickListener(Scratch_Card_Activity.this));
        close.setOnClickListener(new CloseClickListener(Scratch_Card_Activity.this));
        dialog.show();
    }

    /**
     * The reveal listener receives this activity, the dialog and the points, so the handling after
     * the card is scratched runs outside this class.
     */
    private void showScratchDialog(int points) {
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = dialog.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_scratch_image, null);
        dialog.setContentView(dialogLayout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ScratchImageView iv = dialog.findViewById(R.id.ivScratch);
        iv.setRevealListener(new ScratchRevealListener(Scratch_Card_Activity.this,dialog , points));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the ad loading dialog, then builds and loads a Facebook interstitial whose load events
     * go to FacebookInterstitialListener.
     */
    private void loadInterstitialAd() {
        AdManager.showAdLoadingDialog(Scratch_Card_Activity.this);
        interstitialID = AppConfig.getFbInterstitialId();
        // An empty configured id falls back to the Fb_Full_1 string resource; getFbInterstitialId
        // must not return null, since equals is called on it.
        if (interstitialID.equals("")) {
            interstitialID = getString(R.string.Fb_Full_1);
        }
        interstitialAd = new InterstitialAd(Scratch_Card_Activity.this, interstitialID);
        interstitialAd.setAdListener(new FacebookInterstitialListener(Scratch_Card_Activity.this));

        interstitialAd.loadAd();
    }




    /**
     * Asks AdManager to show its interstitial and then attaches a Mintegral listener to
     * AdManager.interstitialHandler, which must already exist.
     */
    private void setInterstitialListener() {
        AdManager.showInterstitial(Scratch_Card_Activity.this);
        AdManager.interstitialHandler.setInterstitialListener(new MintegralInterstitialListener(Scratch_Card_Activity.this));
    }


    /**
     * Shows progress, then sends user id, diamond value and card id to the scratchCard endpoint
     * asynchronously; WatchVideoTaskCallback handles the reply.
     */
    private void submitScratchCard() {
        AdManager.showProgress(Scratch_Card_Activity.this);
        Appcontroller.getInstance().getApiService().scratchCard(AppConfig.getUserId(), Diamonds, scratche_id).enqueue(new WatchVideoTaskCallback(Scratch_Card_Activity.this));
    }

    /**
     * Builds a Mintegral native handler from the mintegral_native_id resource and starts a load;
     * results go to MintegralNativeListener along with the target containers.
     */
    private void loadMintegralNative(Activity activity, FrameLayout flAdPlaceHolder, FrameLayout loading) {
        Log.e("pro_native", "on loading---");
        //新建自渲染广告监听器MTGloadNativeHandler,参数分别为广告配置信息，发起广告的activity
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(activity.getString(R.string.mintegral_native_id));
        //配置广告每次拉取数量
        properties.put("ad_num", "0");
        // The handler uses the passed activity as its context, not necessarily this one.
        nativeHandler = new MtgNativeHandler(properties, activity);
        nativeHandler.setAdListener(new MintegralNativeListener(Scratch_Card_Activity.this, activity, flAdPlaceHolder, loading));
        //发起加载广告素材请求
        nativeHandler.load();
    }


    private void loadFacebookNative(Activity activity, FrameLayout native_ad_container, FrameLayout loading) {
        // The loading view is shown before the request starts; the listener receives it along with
        // the container and the ad.
        loading.setVisibility(View.VISIBLE);
        Native_id = AppConfig.getFbNativeId();
        Log.d("fb_native", "online_id " + Native_id);
        // A null or empty configured id falls back to the FbNativenfull string resource.
        if (Native_id == null || Native_id.equals("")) {
            Native_id = activity.getString(R.string.FbNativenfull);
        }
        NativeAd nativeAd = new NativeAd(activity, Native_id);
        NativeAdListener nativeAdListener = new FacebookNativeListener(Scratch_Card_Activity.this, activity, native_ad_container, loading, nativeAd);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    private void bindFacebookAd(Activity activity, NativeAd nativeAd, FrameLayout adContainer) {
        // Clears any earlier view registration for this ad before it is registered again at the
        // end of the method.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // The container is not cleared first, so each bind adds one more ad view to it.
        adContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
        // Emptied first so the options view ends up as the only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action react to clicks; media and icon are passed separately
        // to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


}
