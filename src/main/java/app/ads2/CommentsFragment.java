/*
 * Drives the comments screen, where two tappable rows open either the get-comments screen or the
 * comments list. Every so many taps an interstitial runs first, and pendingAction records which
 * screen to open once that ad flow ends. The tap counter lives in AdManager and is shared with
 * ShareFragment. Interstitials try Facebook first and move to the Mintegral handler on error. The
 * static native loaders try Facebook and fall back to AdMob, and their static fields are shared by
 * all instances.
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

import app.ads.AdManager;
import app.ads.AppConfig;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.valbevex.fortiktok.Activity.get_comments.Get_Comments_Activity;
import com.valbevex.fortiktok.Activity.get_comments.Get_Comments_List;
import com.valbevex.fortiktok.R;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener{
    public TextView diamondsText;
    public LinearLayout getCommentsLayout;
    public LinearLayout commentsListLayout;
    public String fragmentTag = "Follower_fragment";
    /**
     * 0 selects the get-comments screen and 1 the comments list; launchCommentsScreen opens
     * nothing for any other value.
     */
    public int pendingAction = 0;
    public InterstitialAd interstitialAd;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public String interstitialId = "";

    public static LinearLayout nativeAdView;
    public static String adUnitId = "";
    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout adContainer;
    /**
     * Replaced by each loadFacebookNative call. CommentsNativeAdListener compares its callback's
     * ad against this field, so only the latest ad is shown.
     */
    public static NativeAd facebookNativeAd = null;
    public static com.google.android.gms.ads.formats.UnifiedNativeAd admobNativeAd = null;

    public LinearLayout leftContainer;
    public LinearLayout rightContainer;
    public ImageView iconView;
    public View rootView;

    public static String getFragmentTag(CommentsFragment fragment) {
        return fragment.fragmentTag;
    }

    /**
     * Static so the ad listener classes can open the chosen screen after an interstitial closes or
     * fails.
     */
    public static void startPendingAction(CommentsFragment fragment) {
        fragment.launchCommentsScreen();
    }

    /**
     * Used by CommentsInterstitialListener to move to the Mintegral interstitial when the Facebook
     * one fails.
     */
    public static void setupInterstitialCallback(CommentsFragment fragment) {
        fragment.setupMintegralListener();
    }

    public static InterstitialAd getInterstitialAd(CommentsFragment fragment) {
        return fragment.interstitialAd;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(CommentsFragment fragment) {
        return fragment.admobInterstitial;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.comment_fragment, container, false);

        FrameLayout adContainer = rootView.findViewById(R.id.flAdPlaceHolder);
        FrameLayout frm_loading = rootView.findViewById(R.id.frm_loading);

        // Native ad loading for this screen is handed to AdManager, along with the placeholder and
        // loading frames from this layout.
        AdManager.loadFbNativeAd(getActivity(),adContainer,frm_loading);

        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Binding again on resume rereads AppConfig.getDiamonds(), so the count is refreshed each
        // time the fragment returns.
        bindViews(rootView);
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // An interstitial is shown first once the tap count reaches the configured interval
        if(view==getCommentsLayout){
            // With an interval of 3, the first three taps raise the count from 0 to 3 and open the
            // screen directly. The fourth tap finds 3, resets the count to 0 and loads an
            // interstitial. Taps in ShareFragment move the same counter.
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                pendingAction = 0;
                // No screen opens here; the interstitial listeners open it later through
                // startPendingAction, using pendingAction.
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                pendingAction = 0;
                this.startActivity(new Intent(getContext(), Get_Comments_Activity.class));
            }
        }

        else if(view==commentsListLayout){
            // Same counting as the branch above, but pendingAction 1 makes the listeners open the
            // comments list.
            if (AdManager.adRequestCount == AppConfig.getInterstitialInterval()) {
                AdManager.adRequestCount = 0;
                pendingAction = 1;
                loadFacebookInterstitial();
            } else {
                AdManager.adRequestCount++;
                pendingAction = 1;
                this.startActivity(new Intent(getContext(), Get_Comments_List.class));
            }

        }

    }

    /**
     * Looks the views up again from rootView on every call, since both onCreateView and onResume
     * run it.
     */
    private void bindViews(View rootView) {
        getCommentsLayout = rootView.findViewById(R.id.ll_get_comments);
        commentsListLayout = rootView.findViewById(R.id.ll_comments_list);
        diamondsText = rootView.findViewById(R.id.txt_diamonds);

        diamondsText.setText(AppConfig.getDiamonds());
        getCommentsLayout.setOnClickListener(this);
        commentsListLayout.setOnClickListener(this);
    }

    /**
     * Uses the configured Facebook native ID, or the resource ID when the config returns an empty
     * string. The new ad is stored in the static field before loading, so only its own callback
     * passes the check in CommentsNativeAdListener.
     */
    public static void loadFacebookNative(Context context, LinearLayout nativeAdContainer, LinearLayout frm_loading) {
        adUnitId = AppConfig.getFbNativeId();
        if (adUnitId.equals("")) {
            adUnitId = context.getString(R.string.FbNativenfull);
        }
        facebookNativeAd = new NativeAd(context, adUnitId);
        NativeAdListener nativeAdListener = new CommentsNativeAdListener(context, nativeAdContainer, frm_loading);
        facebookNativeAd.setAdListener(nativeAdListener);
        facebookNativeAd.loadAd();
    }

    /**
     * Builds an AdMob interstitial from the configured ID or the resource fallback.
     * CommentsAdmobFullScreenListener shows it once loaded and opens the pending screen when it
     * closes or fails.
     */
    private void loadAdmobInterstitial() {
        AdManager.showAdLoadingDialog(getActivity());
        interstitialId = AppConfig.getAdmobInterstitialId();
        if (interstitialId.equals(""))
            interstitialId=getString(R.string.admobfull);
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getContext());
        admobInterstitial.setAdUnitId(interstitialId);
        admobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        admobInterstitial.setAdListener(new CommentsAdmobFullScreenListener(this));
    }
    /**
     * Shows the loading dialog, which CommentsInterstitialListener dismisses on load or error. A
     * new InterstitialAd replaces the field each time, and getInterstitialAd hands that latest ad
     * to the listener.
     */
    private void loadFacebookInterstitial() {
        AdManager.showAdLoadingDialog(getActivity());
        interstitialId = AppConfig.getFbInterstitialId();
        if (interstitialId.equals(""))
            interstitialId=getString(R.string.Fb_Full_1);
        interstitialAd = new InterstitialAd(getContext(), interstitialId);
        interstitialAd.setAdListener(new CommentsInterstitialListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Asks AdManager to show its Mintegral interstitial, then attaches a listener that opens the
     * pending screen when that ad closes or fails.
     */
    private void setupMintegralListener() {
        AdManager.showInterstitial(getActivity());
        AdManager.interstitialHandler.setInterstitialListener(new CommentsMintegralListener(this));

    }


    private void launchCommentsScreen() {
        if (pendingAction == 0) {
            this.startActivity(new Intent(getContext(), Get_Comments_Activity.class));
        } else if (pendingAction == 1) {
            this.startActivity(new Intent(getContext(), Get_Comments_List.class));
        }
    }


    /**
     * AdMob fallback into the same views the Facebook attempt used. The loading view is made
     * visible first. The loaded-ad listener receives it as the view to hide, and the failure
     * listener sets it visible.
     */
    public static void loadAdmobNative(Context context, LinearLayout nativeAdContainer, LinearLayout frm_loading) {
        adUnitId = "";
        frm_loading.setVisibility(View.VISIBLE);
        adUnitId = AppConfig.getAdmobNativeId();
        if (adUnitId.equals(""))
        {
            adUnitId=context.getString(R.string.admobnativefull);
        }
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId);
        builder.forUnifiedNativeAd(new CommentsAdmobNativeListener(context, frm_loading, nativeAdContainer));

        com.google.android.gms.ads.AdLoader adLoader = builder
                .withAdListener(new CommentsAdmobFailListener(frm_loading))
                .build();
        Log.e("fbnative", "admob Native ad failed to load: ");

        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

    }
    // Inflates the Facebook native ad layout into the placeholder and binds the ad's assets.

    public static void inflateNativeAd(NativeAd nativeAd, Context context, LinearLayout adPlaceholder) {
        // Detaches the ad from any views it was registered with before, so it can be registered
        // with the newly inflated layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        adPlaceholder.addView(nativeAdView);
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are registered as clickable views; the media and icon
        // views are passed as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
