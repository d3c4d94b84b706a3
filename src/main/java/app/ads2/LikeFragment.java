/*
 * Home screen of the likes feature. Two buttons open either the likes screen or the likes list,
 * and every so often a tap first loads a Facebook interstitial whose listener opens the chosen
 * screen later. The chosen screen is kept in menuIndex, so the listeners can open the right one
 * through the static accessors. The static loaders request a Facebook or an AdMob native ad into
 * shared static fields, and showFacebookNative builds the Facebook ad's view.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;


import app.ads.AdManager;
import app.ads.AppConfig;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_Activity;
import com.valbevex.fortiktok.Activity.get_likes.Get_Likes_List;
import com.valbevex.fortiktok.R;

import java.util.ArrayList;
import java.util.List;

public class LikeFragment extends Fragment implements View.OnClickListener {
    /**
     * Inflated once in onCreateView and reused by onResume to rebind the same views.
     */
    public View rootView;
    /**
     * Replaced on each loadInterstitial call and handed out through getInterstitial.
     */
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public LinearLayout likesButton;
    public LinearLayout likesListButton;
    public ImageView iconImage;
    public LinearLayout topContainer;
    public LinearLayout bottomContainer;
    public TextView diamondsText;
    public String tag = "Like_fragment";

    public String interstitialUnitId = "";

    /**
     * Shared by both static native loaders; each call overwrites it with the configured id or the
     * string resource fallback.
     */
    public static String adUnitId = "";
    /**
     * Only the latest Facebook native request is kept; each loadFacebookNative call replaces it.
     */
    public static NativeAd facebookNative;
    public static com.google.android.gms.ads.formats.UnifiedNativeAd admobNativeAd;
    public static LinearLayout facebookAdView;
    public static LinearLayout admobAdView;
    public static NativeAdLayout nativeAdLayout;
    /**
     * Which screen to open: 0 for the likes screen, 1 for the likes list, and any other value
     * makes openSelectedScreen do nothing. Both click paths set it before either branch, so the
     * choice lasts until an ad finishes.
     */
    public int menuIndex = 0;

    // Accessors used by the interstitial listeners.
    public static String getTag(LikeFragment fragment) {
        return fragment.tag;
    }

    /**
     * Opens the screen named by menuIndex, so the result is the same whether it runs directly or
     * after an ad.
     */
    public static void openLikes(LikeFragment fragment) {
        fragment.openSelectedScreen();
    }

    public static void attachInterstitialListener(LikeFragment fragment) {
        fragment.setInterstitialListener();
    }

    public static InterstitialAd getInterstitial(LikeFragment fragment) {
        return fragment.interstitialAd;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(LikeFragment fragment) {
        return fragment.admobInterstitial;
    }

    @Override
    public void onClick(View view) {
        if (view == likesButton) {
            // AdManager.adRequestCount is static and shared by both buttons. With an interval of
            // 3, taps that find the count at 0, 1 or 2 raise it and open the screen at once; the
            // tap that finds 3 resets it to 0 and loads an interstitial instead.
            if (AdManager.adRequestCount == AppConfig.getAdInterval()) {
                AdManager.adRequestCount = 0;
                menuIndex = 0;
                loadInterstitial();
            } else {
                AdManager.adRequestCount++;
                menuIndex = 0;
                openSelectedScreen();
            }
        } else if (view == likesListButton) {
            // Same rule as the likes button, but with menuIndex 1 for the likes list.
            if (AdManager.adRequestCount == AppConfig.getAdInterval()) {
                AdManager.adRequestCount = 0;
                menuIndex = 1;
                loadInterstitial();
            } else {
                AdManager.adRequestCount++;
                menuIndex = 1;
                openSelectedScreen();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.like_fragment, container, false);

        FrameLayout nativeContainer = rootView.findViewById(R.id.flAdPlaceHolder);
        FrameLayout nativeLoading = rootView.findViewById(R.id.frm_loading);
        // This screen's native ad is requested through AdManager, with the placeholder and its
        // loading frame, not through the static loaders below.
        AdManager.loadFbNativeAd(getActivity(), nativeContainer, nativeLoading);



        bindViews(rootView);

        return rootView;
    }

    @Override
    public void onResume() {
        // Rebinding on resume rereads the diamonds count from AppConfig, so a value changed on
        // another screen shows on return, and it sets the click listeners again.
        bindViews(rootView);
        super.onResume();
    }

    private void bindViews(View view) {

        likesButton = view.findViewById(R.id.ll_get_likes);
        likesListButton = view.findViewById(R.id.ll_likes_list);
        diamondsText = view.findViewById(R.id.txt_diamonds);

        diamondsText.setText(AppConfig.getDiamonds());

        likesButton.setOnClickListener(this);
        likesListButton.setOnClickListener(this);
    }

    /**
     * The loading dialog appears before the request and is left for the ad listener to dismiss. An
     * empty configured id falls back to R.string.Fb_Full_1. Each call replaces interstitialAd,
     * which the listener reads through getInterstitial.
     */
    private void loadInterstitial() {
        AdManager.showAdLoadingDialog(getActivity());
        interstitialUnitId = AppConfig.getFbInterstitialId();
        if (interstitialUnitId.equals("")) {
            interstitialUnitId = getString(R.string.Fb_Full_1);
        }

        interstitialAd = new InterstitialAd(getContext(), interstitialUnitId);
        // The listener gets this fragment so it can reach the tag, the ad and the screen opening
        // through the static accessors.
        interstitialAd.setAdListener(new FbInterstitialListener(this));
        interstitialAd.loadAd();
    }
    private void setInterstitialListener() {
        // AdManager.showInterstitial is called first, then the shared
        // AdManager.interstitialHandler gets a listener bound to this fragment; this path is
        // reached through attachInterstitialListener.
        AdManager.showInterstitial(getActivity());
        AdManager.interstitialHandler.setInterstitialListener(new MintegralInterstitialListener(this));
    }
    private void openSelectedScreen(){
        if(menuIndex == 0) {
            Intent likesIntent = new Intent(getContext(), Get_Likes_Activity.class);
            startActivity(likesIntent);
        }else if(menuIndex == 1){
            Intent listIntent = new Intent(getContext(), Get_Likes_List.class);
            startActivity(listIntent);
        }
    }

    public static void loadFacebookNative(Context context, LinearLayout facebookContainer, LinearLayout  admobContainer) {

        // An empty configured id falls back to the R.string.FbNativenfull resource.
        adUnitId = AppConfig.getFbNativeId();
        if (adUnitId.equals("")) {
            adUnitId = context.getString(R.string.FbNativenfull);
        }

        facebookNative = new NativeAd(context, adUnitId);

        // Set a listener to get notified on changes or when the native ad is clicked.
        NativeAdListener nativeAdListener = new FbNativeAdListener(context,  facebookContainer,  admobContainer);

        // Initiate a request to load an ad.
        facebookNative.setAdListener(nativeAdListener);
        // Results arrive later at FbNativeAdListener, which holds both containers.
        facebookNative.loadAd();


    }

    private void loadAdMobInterstitial() {
        AdManager.showAdLoadingDialog(getActivity());

        interstitialUnitId = AppConfig.getAdmobInterstitialId();
        if (interstitialUnitId.equals("")) {
            interstitialUnitId = getString(R.string.admobfull);
        }

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getContext());
        admobInterstitial.setAdUnitId(interstitialUnitId);
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        admobInterstitial.setAdListener(new LikeAdMobInterstitialListener(this));

    }


    public static void loadAdMobNative(final Context context, final LinearLayout facebookContainer, final LinearLayout admobContainer) {

        adUnitId = "";
        admobContainer.setVisibility(View.VISIBLE);


        adUnitId = AppConfig.getAdmobNativeId();
        if (adUnitId.equals("")) {
            adUnitId = context.getString(R.string.admobnativefull);
        }


        com.google.android.gms.ads.AdLoader.Builder build = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId);
        // The loaded-ad listener gets the AdMob container first and the Facebook container second;
        // failures go to a separate listener that holds only the AdMob container.
        build.forUnifiedNativeAd(new LikeAdMobNativeLoadedListener(context, admobContainer, facebookContainer));


        com.google.android.gms.ads.AdLoader adLoader = build.withAdListener(new LikeAdMobFailedListener(admobContainer)).build();

        Log.e("fbnative", "admob Native ad failed to load: " );
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }


    public static void showFacebookNative(NativeAd ad, Context mContext, LinearLayout facebookContainer) {
        // Detaches the ad from any view it was registered on before, so it can be registered again
        // below.
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // nativeAdLayout only supplies layout parameters because attachToRoot is false, and the
        // new view is appended to facebookContainer without clearing it, so each call adds one
        // more child.
        facebookAdView = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        facebookContainer.addView(facebookAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = facebookAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // The choices container is emptied first, so exactly one AdOptionsView sits at index 0.
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = facebookAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = facebookAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = facebookAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = facebookAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = facebookAdView.findViewById(R.id.native_ad_body);

        TextView sponsoredLabel = facebookAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = facebookAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable; the media view
        // and the icon are passed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                facebookAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }



}
