/*
 * Follower screen that shows a native ad, the diamond balance and two buttons leading to the
 * get-followers and follower-list screens, with an interstitial in front of some clicks. onClick
 * counts clicks in AdManager.adRequestCount. Once the count reaches AppConfig.getAdFrequency(), it
 * records the chosen button in click_status and starts an ad request instead of navigating.
 * openSelectedActivity turns click_status into the matching screen. The static helpers give code
 * that holds only a fragment reference a way into its private methods and fields, and the static
 * ad fields hold one value shared by every instance.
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import app.ads.AdManager;
import app.ads.AppConfig;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_Activity;
import com.valbevex.fortiktok.Activity.get_followers.Get_Followers_List;
import com.valbevex.fortiktok.R;

import java.util.ArrayList;
import java.util.List;

public class FollowerFragment extends Fragment implements View.OnClickListener {
    /**
     * Ad unit id for native requests; because it is static, loadNativeAd and loadAdmobNativeAd
     * overwrite a single value shared by all instances.
     */
    public static String adId = "";
    public static UnifiedNativeAd unifiedNativeAd;
    /**
     * Most recent Facebook native ad created by loadNativeAd; each call replaces it.
     */
    public static NativeAd facebookNative;
    /**
     * Root of the most recently inflated native ad view; populateNativeAd replaces it on each
     * call.
     */
    public static LinearLayout nativeAdRoot;
    public static LinearLayout adContainerLayout;
    public static NativeAdLayout nativeAdLayout;
    public String TAG = "Follower_fragment";
    public String logTag = TAG;
    public LinearLayout ll_Get_Follower;
    public LinearLayout ll_Follower_list;
    public TextView txt_diamonds;
    public ImageView img_More_Apps;
    public LinearLayout li_Like_Time_Line;
    public LinearLayout li_Free_Followers;
    public View rootView;
    public InterstitialAd interstitialAd;
    /**
     * Destination chosen by the last click: 0 opens Get_Followers_Activity, 1 opens
     * Get_Followers_List, and any other value makes openSelectedActivity do nothing.
     */
    public int click_status = 0;
    public String ad_id = "";

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;


    /**
     * These static accessors take the fragment as an argument, so code holding only a reference
     * can read TAG or reach the private methods and ad fields below.
     */
    public static String getTag(FollowerFragment fragment) {
        return fragment.TAG;
    }

    public static void openSelectedActivity(FollowerFragment fragment) {
        fragment.openSelectedActivity();
    }

    public static void bindInterstitialListener(FollowerFragment fragment) {
        fragment.bindInterstitialListener();
    }

    public static InterstitialAd getInterstitial(FollowerFragment fragment) {
        return fragment.interstitialAd;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdMobInterstitial(FollowerFragment fragment) {
        return fragment.admobInterstitial;
    }

    /**
     * Public instance forms of the two private actions; they behave the same as the static
     * wrappers.
     */
    public void launchSelected() { openSelectedActivity(); }

    public void showInterstitialAd() { bindInterstitialListener(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The native ad request starts before the click targets are wired, using the placeholder
        // and loading frames from this layout.
        rootView = inflater.inflate(R.layout.follower_fragment, container, false);
        FrameLayout adPlaceholder = rootView.findViewById(R.id.flAdPlaceHolder);
        FrameLayout adLoading = rootView.findViewById(R.id.frm_loading);
        AdManager.loadFbNativeAd(getActivity(), adPlaceholder, adLoading);
        initializeComponents(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        // Rebinding on resume re-reads the diamond count, which may have changed while another
        // screen was open; it reuses the rootView kept from onCreateView.
        initializeComponents(rootView);
        super.onResume();
    }

    private void initializeComponents(View customView) {
        ll_Get_Follower = customView.findViewById(R.id.ll_get_follower);
        ll_Follower_list = customView.findViewById(R.id.ll_follower_list);

        txt_diamonds = customView.findViewById(R.id.txt_diamonds);


        // The balance comes from AppConfig each time components are initialised and is not cached
        // in the fragment.
        txt_diamonds.setText(AppConfig.getDiamonds());

        ll_Get_Follower.setOnClickListener(this);
        ll_Follower_list.setOnClickListener(this);


    }

    /**
     * Shows the loading dialog, then requests a Facebook interstitial whose outcome is reported to
     * FbInterstitialListener2.
     */
    private void loadInterstitialAd() {
        AdManager.showAdLoadingDialog(getActivity());
        ad_id = AppConfig.getFbInterstitialId();
        // An empty configured id falls back to a string resource; all four ad loaders in this
        // class pick their id this way.
        if (ad_id.equals("")) {
            ad_id = getString(R.string.Fb_Full_1);
        }
        interstitialAd = new InterstitialAd(getContext(), ad_id);
        interstitialAd.setAdListener(new FbInterstitialListener2(this));

        // Load a new interstitial.
        interstitialAd.loadAd();

    }

    private void bindInterstitialListener() {
        // Asks AdManager to show its shared Mintegral interstitial, then points
        // interstitialHandler's listener at one bound to this fragment.
        AdManager.showInterstitial(getActivity());
        AdManager.interstitialHandler.setInterstitialListener(new MintegralInterstitialListener4(this));
    }

    private void openSelectedActivity() {
        if (click_status == 0) {
            startActivity(new Intent(getContext(), Get_Followers_Activity.class));
        } else if (click_status == 1) {
            startActivity(new Intent(getContext(), Get_Followers_List.class));
        }
    }


    /**
     * Creates a new Facebook native ad in the shared facebookNative field and loads it;
     * FbNativeAdListener2 receives the outcome together with both layouts.
     */
    public static void loadNativeAd(Context context, LinearLayout frm_native, final LinearLayout frm_loading) {
        adId = AppConfig.getFbNativeId();
        if (adId.equals("")) {
            adId = context.getString(R.string.FbNativenfull);
        }
        facebookNative = new NativeAd(context, adId);
        facebookNative.setAdListener(new FbNativeAdListener2(context, frm_native, frm_loading));
        facebookNative.loadAd();
    }

    /**
     * Same flow as loadInterstitialAd, but through Admob, with the id falling back to the
     * admobfull resource.
     */
    private void loadAdmobInterstitial() {

        AdManager.showAdLoadingDialog(getActivity());

        ad_id = AppConfig.getAdmobInterstitialId();
        if (ad_id.equals("")) {
            ad_id = getString(R.string.admobfull);
        }

        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getContext());
        admobInterstitial.setAdUnitId(ad_id);
        final AdRequest adRequest = new AdRequest.Builder().build();

        admobInterstitial.loadAd(adRequest);

        admobInterstitial.setAdListener(new AdMobInterstitialListener2(this));


    }

    @Override
    public void onClick(View v) {
        if (v == ll_Get_Follower) {

            // Example with a frequency of 2 and a count of 0: clicks one and two navigate directly
            // and raise the count to 1, then 2. Click three matches, resets the count to 0 and
            // requests an ad, so one click in three gets an interstitial. The counter is a static
            // in AdManager, so this schedule is not kept per fragment.
            if (AdManager.adRequestCount == AppConfig.getAdFrequency()) {
                AdManager.adRequestCount = 0;
                // click_status is set before the request so the chosen destination is kept while
                // the ad loads; openSelectedActivity reads it whenever it runs.
                click_status = 0;
                loadInterstitialAd();

            } else {
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                click_status = 0;
                openSelectedActivity();
            }
        } else if (v == ll_Follower_list) {
            // Same counter and frequency as the first button; only click_status differs.
            if (AdManager.adRequestCount == AppConfig.getAdFrequency()) {
                AdManager.adRequestCount = 0;
                click_status = 1;
                loadInterstitialAd();

            } else {
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                click_status = 1;
                openSelectedActivity();
            }
        }
    }


    /**
     * Shows frm_loading, then builds an Admob loader: a loaded native ad goes to
     * AdMobNativeLoadedListener2, and a failure goes to AdmobNativeErrorListener, which makes
     * frm_loading visible.
     */
    public static void loadAdmobNativeAd(final Context context, final LinearLayout frm_native, final LinearLayout frm_loading) {
        adId = "";
        frm_loading.setVisibility(View.VISIBLE);
        adId = AppConfig.getAdmobNativeId();
        if (adId.equals("")) {
            adId = context.getString(R.string.admobnativefull);
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);

        AdLoader adLoader = builder.forUnifiedNativeAd(new AdMobNativeLoadedListener2(context, frm_loading, frm_native))
                .withAdListener(new AdmobNativeErrorListener(frm_loading))
                .build();

        Log.e("fbnative", "admob Native ad failed to load: ");

        // Load the Native ad.
        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Renders a loaded Facebook native ad: it inflates native_full, appends it to frm_native,
     * fills the text fields and registers the views for clicks and impressions.
     */
    public static void populateNativeAd(NativeAd nativeAd, Context context, LinearLayout frm_native) {

        // Detaches the ad from any views it was registered on earlier, so it can be registered
        // again below.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.

        LayoutInflater inflater = LayoutInflater.from(context);
        nativeAdRoot = (LinearLayout) inflater.inflate(R.layout.native_full, nativeAdLayout, false);
        // The inflated view is added to frm_native here because inflate was told not to attach it.
        frm_native.addView(nativeAdRoot);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = nativeAdRoot.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        // The container is cleared before the AdChoices view goes in at index 0, so it holds
        // exactly one options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdRoot.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdRoot.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdRoot.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdRoot.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdRoot.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdRoot.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdRoot.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action; its text is still set.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the media and icon views are
        // passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                nativeAdRoot,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


}
