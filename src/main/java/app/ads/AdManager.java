/*
 * Static helpers that load and display ads from Facebook Audience Network (native and native
 * banner), Google AdMob (native and banner) and Mintegral (native and interstitial), along with a
 * modal progress dialog and a connectivity check. The Facebook and AdMob loaders ask AppConfig for
 * a unit id and fall back to a string resource when it is empty. They then build the SDK object,
 * attach a listener that receives the target containers, and start the request. The Mintegral
 * loaders take their ids only from resources. The show and populate methods take an already loaded
 * ad, inflate a layout into a caller's container, fill it from the ad's fields and register views
 * for clicks. All state lives in public static fields: the latest ad objects, resolved ids, last
 * inflated views, handlers and dialog. Each new load, show or dialog call therefore overwrites
 * what the previous one left there.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.R;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgNativeHandler;
import com.tuyenmonkey.mkloader.MKLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager {
    /**
     * Latest Facebook full native ad created by loadFbNativeWithVisibility or loadFbNativeFull;
     * each of those calls replaces it. loadFbNativeAd and loadFbCustomNative keep their ad in a
     * local variable and never write this field.
     */
    public static NativeAd nativeAd;
    /**
     * Replaced on every loadFbNativeBanner call, so only the most recent banner request is
     * referenced here.
     */
    public static NativeBannerAd nativeBannerAd;
    public static  com.google.android.gms.ads.formats.UnifiedNativeAd unifiedAd;
   public static UnifiedNativeAdView unifiedAdView;
    /**
     * The load methods refill these ids on every call: the id from AppConfig wins, and the string
     * resource is used only when AppConfig returns an empty string.
     */
    public static String nativeAdId="";
    /**
     * Written by loadFbNativeBanner and loadAdmobBanner alike, so it holds whichever network's
     * banner id was resolved last.
     */
    public static String bannerAdId="";
    /**
     * Passed as the parent to every inflate call with attachToRoot false, so it is used at most
     * for layout parameters and the inflated view is attached to the caller's container instead;
     * it is also handed to every AdOptionsView.
     */
    public static NativeAdLayout adLayout;
    /**
     * currentAdView holds the view from whichever of showFbBannerAd, showFbNativeFullAd or
     * showCustomFbNativeFull ran last, so a banner shown before a full ad is no longer referenced
     * here; showFbNativeAdWithStyle writes only currentFullAdView.
     */
    public static LinearLayout currentAdView,currentFullAdView;
    /**
     * Two fields so loadMintegralNative and loadMintegralCustomNative can each hold a handler at
     * once; a repeat call to either replaces only its own handler.
     */
    public static MtgNativeHandler nativeHandler,customNativeHandler;

    /**
     * Stays null until the first showInterstitial call; that null check is what decides between
     * building and preloading versus showing.
     */
    public static MTGInterstitialHandler interstitialHandler;

    /**
     * Shared by showProgress, showAdLoadingDialog and dismissProgress. Each show call builds a new
     * Dialog and overwrites this field without closing the old one, so dismissProgress reaches
     * only the dialog created last.
     */
    public static   Dialog progressDialog;
    public static MKLoader progressLoader;
    public static MTGRewardVideoHandler rewardVideoHandler;
    /**
     * Id last resolved by loadFbNativeAd; unlike nativeAdId, it is checked for null before the
     * empty-string fallback.
     */
    public static  String onlineAdId="";
    /**
     * Id last resolved by loadFbCustomNative, kept apart from onlineAdId so the two loaders do not
     * overwrite each other's value.
     */
    public static  String onlineCustomAdId="";
    public static String likeCountBaseline;
    public static long lastAdTime;
    public static int adRequestCount;

    /**
     * Does nothing when no dialog was ever created or it is already hidden, because of the null
     * and isShowing checks. An exception thrown by dismiss is printed, not propagated, so callers
     * never see a failure here.
     */
    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same dialog as showProgress and additionally sets a message in the layout's txt
     * view. Cancelling by back press and by outside touch are both disabled, so the dialog stays
     * until dismissProgress runs. Any failure, such as a missing view id, is printed and may leave
     * the dialog unshown while progressDialog already points at it.
     */
    public static void showAdLoadingDialog(Activity mContext){
        try {
            progressDialog=new Dialog(mContext);
            // A transparent window background means only the inflated layout draws, with no
            // default dialog frame around the loader.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View v =progressDialog.getLayoutInflater().inflate( R.layout.custom_progressbar1,null);
            progressDialog.setContentView(v);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            // Stored in the public static progressLoader, which each newly built dialog
            // overwrites.
            progressLoader=progressDialog.findViewById(R.id.progress_bar);
            TextView txt=progressDialog.findViewById(R.id.txt);
            txt.setText("Showing ad's \n  Please wait");
            progressDialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same construction as showAdLoadingDialog, but the layout's text view is left with whatever
     * the layout defines.
     */
    public  static void showProgress(Activity mContext) {
        try {
            progressDialog=new Dialog(mContext);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View v =progressDialog.getLayoutInflater().inflate( R.layout.custom_progressbar1,null);
            progressDialog.setContentView(v);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressLoader=progressDialog.findViewById(R.id.progress_bar);
            progressDialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fb banner id
     * */
    public static void loadFbNativeBanner(Context c, LinearLayout container) {
        // Unlike loadFbNativeAd, there is no null check here, so AppConfig must return a non-null
        // string.
        bannerAdId= AppConfig.getFbNativeBannerId();
        if (bannerAdId.equals("")){
            bannerAdId=c.getString(R.string.FbNativenbanner);
        }

        // Each call builds a fresh NativeBannerAd and hands c and container to a new
        // FacebookNativeBannerListener before loadAd starts the request, so the listener is
        // attached before any result can be delivered.
        nativeBannerAd = new NativeBannerAd(c, bannerAdId);
        NativeAdListener nativeAdListener =new FacebookNativeBannerListener(c,container);
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }
    /**
     * Inflates native_banner and appends it to container without clearing it, so each call adds
     * one more banner view. unregisterView runs first so the ad is detached from any view it was
     * bound to before being bound to the new one.
     */
    public static void showFbBannerAd(NativeBannerAd ad,Context c,LinearLayout container) {
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(c);
        currentAdView = (LinearLayout) inflater.inflate(R.layout.native_banner, adLayout, false);
        container.addView(currentAdView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = currentAdView.findViewById(R.id.ad_choices_container);
        // removeAllViews empties whatever the layout placed in the ad-choices container, so it
        // ends up holding only this AdOptionsView, at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(c, ad, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = currentAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = currentAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = currentAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = currentAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = currentAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the banner's layout does not
        // shift when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickables = new ArrayList<View>();
        clickables.add(nativeAdTitle);
        clickables.add(nativeAdCallToAction);

        // Three-argument form: the whole inflated view is registered with nativeAdIconView as the
        // icon and no media view; only the title and the call-to-action button are passed as
        // clickables.
        ad.registerViewForInteraction(currentAdView, nativeAdIconView, clickables);
    }

    /**
     * Full Facebook Ads
     * */
    public static void loadFbNativeWithVisibility(Context c, LinearLayout container, LinearLayout view){
        // The caller's view is made visible before the request is sent; it goes with container to
        // FacebookNativeFullListener, which receives the load result.
        view.setVisibility(View.VISIBLE);
        nativeAdId=AppConfig.getFbNativeFullId();
        if (nativeAdId.equals("")){
            nativeAdId=c.getString(R.string.FbNativenfull);
        }
        // nativeAdId is shared with loadFbNativeFull and both AdMob native loaders, so it holds
        // whichever id was resolved by the last of them.
        nativeAd = new NativeAd(c, nativeAdId);
        NativeAdListener nativeAdListener =new FacebookNativeFullListener(c,container,view);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }
    /**
     * Renders a full NativeAd into native_full, whose ad-choices container is a LinearLayout, and
     * stores the result in currentAdView, replacing any banner view kept there.
     */
    public static void showFbNativeFullAd(NativeAd fullNativeAd,Context c, LinearLayout container) {
        fullNativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(c);
        currentAdView = (LinearLayout) inflater.inflate(R.layout.native_full, adLayout, false);
        container.addView(currentAdView);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer = currentAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(c, fullNativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = currentAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = currentAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = currentAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = currentAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = currentAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = currentAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = currentAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fullNativeAd.getAdvertiserName());
        nativeAdBody.setText(fullNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fullNativeAd.getAdSocialContext());

        nativeAdCallToAction.setVisibility(fullNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fullNativeAd.getAdCallToAction());
        sponsoredLabel.setText(fullNativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Four-argument form: nativeAdMedia receives the ad's main media and nativeAdIcon its
        // icon, while only the title and call-to-action are clickable.
        fullNativeAd.registerViewForInteraction(currentAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Uses custom_get_fb_native_full, whose ad-choices container is a RelativeLayout. No media
     * view is registered, only the icon view, so the body text, title and social context carry the
     * ad.
     */
    public static void showCustomFbNativeFull(NativeAd full,Context c, LinearLayout container) {
        full.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(c);
        currentAdView  = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, adLayout, false);
        container.addView(currentAdView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = currentAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(c, full, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = currentAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = currentAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = currentAdView.findViewById(R.id.native_ad_sponsored_label);
        TextView adBody = currentAdView.findViewById(R.id.native_ad_body);
        AdIconView nativeAdIconView = currentAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = currentAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        adBody.setText(full.getAdBodyText());
        nativeAdCallToAction.setText(full.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                full.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(full.getAdvertiserName());
        nativeAdSocialContext.setText(full.getAdSocialContext());
        sponsoredLabel.setText(full.getSponsoredTranslation());



        // Register the Title and CTA button to listen for clicks.

        List<View> clickables = new ArrayList<View>();
        clickables.add(nativeAdTitle);
        clickables.add(nativeAdCallToAction);
        full.registerViewForInteraction(currentAdView, nativeAdIconView, clickables);
    }
    /**
     * isStyleOne selects custom_fb_native_full; otherwise it uses custom_get_fb_native_full, the
     * same layout showCustomFbNativeFull inflates. The result goes to currentFullAdView and leaves
     * currentAdView untouched.
     */
    public static void showFbNativeAdWithStyle(NativeAd fullNativeAd,Context c, LinearLayout container,boolean isStyleOne) {
        fullNativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(c);
        if (isStyleOne) {
             currentFullAdView = (LinearLayout) inflater.inflate(R.layout.custom_fb_native_full, adLayout, false);
        }else {
            currentFullAdView = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, adLayout, false);

        }
        container.addView(currentFullAdView);


        // Add the AdOptionsView
        ViewGroup adChoicesContainer = currentFullAdView.findViewById(R.id.ad_choices_container);
        // The container is typed as ViewGroup so the lookup works whichever container class each
        // of the two layouts uses; custom_get_fb_native_full uses a RelativeLayout.
        AdOptionsView adOptionsView = new AdOptionsView(c, fullNativeAd, adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = currentFullAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = currentFullAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = currentFullAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = currentFullAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = currentFullAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = currentFullAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = currentFullAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fullNativeAd.getAdvertiserName());
        nativeAdBody.setText(fullNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(fullNativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(fullNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fullNativeAd.getAdCallToAction());
        sponsoredLabel.setText(fullNativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        fullNativeAd.registerViewForInteraction(currentFullAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Same id resolution as loadFbNativeWithVisibility, but it leaves view's visibility unchanged
     * and hands container and view to FacebookNativeLayoutListener.
     */
    public static void loadFbNativeFull(Context c, LinearLayout container,LinearLayout view){
        nativeAdId=AppConfig.getFbNativeFullId();
        if (nativeAdId.equals("")){
            nativeAdId=c.getString(R.string.FbNativenfull);
        }
        nativeAd = new NativeAd(c, nativeAdId);
        NativeAdListener nativeAdListener =new FacebookNativeLayoutListener(c,container,view);
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }
    /**
     * Returns false when there is no active network; otherwise the answer is the active network's
     * isConnected state.
     */
    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }
    /**
     * Returns exactly isNetworkConnected(context).
     */
    public static boolean isNetworkAvailable(Context context) { return isNetworkConnected(context); }
    /**
     * Custom Mintegral
     * */
    public static void loadMintegralCustomNative(Activity c, FrameLayout container,FrameLayout adLoading) {
        Log.e("pro_native","on loading custom---");
        // The unit id comes only from the mintegral_native_id resource, and AppConfig is not
        // consulted. An ad_num entry is added to the returned property map before the handler is
        // built from it.
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(c.getString(R.string.mintegral_native_id));
        properties.put("ad_num", "0");
        // Stored in customNativeHandler, separate from nativeHandler. The listener receives
        // container and adLoading and is attached before load() starts the request.
        customNativeHandler = new  MtgNativeHandler(properties, c);


        customNativeHandler.setAdListener(new ProMintegralNativeAdListener(c, container,adLoading));
        customNativeHandler.load();


    }
    /**
     * Inflates custom_native_ad_layout into a FrameLayout container. The view stays in a local, so
     * no static field keeps it, unlike the LinearLayout-based show methods. The call-to-action is
     * looked up as a TextView, so a Button or any other TextView subclass in the layout works.
     */
    public static void showCustomFbNativeAd(Context c, NativeAd full, FrameLayout container){

        full.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(c);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, adLayout, false);
        container.addView(adView);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(c, full, adLayout);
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
        nativeAdTitle.setText(full.getAdvertiserName());
        nativeAdBody.setText(full.getAdBodyText());
        nativeAdSocialContext.setText(full.getAdSocialContext());
        nativeAdCallToAction.setVisibility(full.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(full.getAdCallToAction());
        sponsoredLabel.setText(full.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        // Register the Title and CTA button to listen for clicks.

        full.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }
    /**
     * Same steps as showCustomFbNativeAd, but with the native_ad_layout layout.
     */
    public static void showFbNativeAdLayout(Activity c, NativeAd full, FrameLayout container){

        full.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(c);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adLayout, false);
        container.addView(adView);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(c, full, adLayout);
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
        nativeAdTitle.setText(full.getAdvertiserName());
        nativeAdBody.setText(full.getAdBodyText());
        nativeAdSocialContext.setText(full.getAdSocialContext());
        nativeAdCallToAction.setVisibility(full.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(full.getAdCallToAction());
        sponsoredLabel.setText(full.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);


        // Register the Title and CTA button to listen for clicks.

        full.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }
    /**
     * adLoading is made visible before the request. The ad lives only in a local that is passed to
     * FacebookNativeMediaListener with container and adLoading, so the static nativeAd field is
     * not changed.
     */
    public static void loadFbNativeAd(Activity c, FrameLayout container,FrameLayout adLoading) {
          adLoading.setVisibility(View.VISIBLE);
        onlineAdId= AppConfig.getFbNativeFullId();

        Log.d("fb_native","online_id "+onlineAdId);
        // Null is handled as well as empty: if AppConfig returns null, the id falls back to
        // FbNativenfull instead of throwing on equals.
        if (onlineAdId==null||onlineAdId.equals("")){
            onlineAdId =c.getString(R.string.FbNativenfull);
        }
        NativeAd fullNativeAd = new NativeAd(c, onlineAdId);
        NativeAdListener nativeAdListener =new FacebookNativeMediaListener(c, container,adLoading,fullNativeAd);
        fullNativeAd .setAdListener(nativeAdListener);
        fullNativeAd .loadAd();

    }
    /**
     * Reads the same AppConfig id as loadFbNativeAd but stores it in onlineCustomAdId. It does not
     * change adLoading's visibility before loading.
     */
    public static void loadFbCustomNative(Activity c, FrameLayout container,FrameLayout adLoading) {
        onlineCustomAdId= AppConfig.getFbNativeFullId();

        Log.d("fb_native","online_id "+onlineCustomAdId);
        if (onlineCustomAdId==null||onlineCustomAdId.equals("")){
            onlineCustomAdId =c.getString(R.string.FbNativenfull);
        }
        // A new NativeAd per call, held only by its FacebookCustomNativeListener after this method
        // returns.
        NativeAd fullNativeAd = new NativeAd(c, onlineCustomAdId);
        NativeAdListener nativeAdListener =new FacebookCustomNativeListener(c, container,adLoading,fullNativeAd);
        fullNativeAd .setAdListener(nativeAdListener);
        fullNativeAd .loadAd();

    }
    /**
     * Mirrors loadMintegralCustomNative but stores its handler in nativeHandler and reports to
     * MintegralNativeAdListener.
     */
    public static void loadMintegralNative(Activity c, FrameLayout container,FrameLayout adLoading) {
        Log.e("pro_native","on loading---");
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(c.getString(R.string.mintegral_native_id));
        properties.put("ad_num", "0");
        nativeHandler = new  MtgNativeHandler(properties, c);


        nativeHandler.setAdListener(new MintegralNativeAdListener(c, container,adLoading));
        nativeHandler.load();


    }
    /**
     * The progress dialog is shown and dismissed within this call, so it is visible only while
     * this method runs. The first call only builds and preloads the handler; show() is reached
     * only on later calls.
     */
    public  static void showInterstitial(Activity c){
        AdManager.showProgress(c);

        // The unit id is read from the resource only when the handler is first built; every later
        // call reuses that handler and skips this branch. preload() requests an ad without
        // displaying it.
        if (interstitialHandler==null){
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("unit_id",c.getString(R.string.mintegral_intriastitial_id ));
            interstitialHandler = new MTGInterstitialHandler(c, properties);
            interstitialHandler.preload();
        }else {
            interstitialHandler.show();
        }
        AdManager.dismissProgress();
    }
    /**
     * Delegates to showInterstitial, so the first call builds and preloads and each later call
     * shows.
     */
    public static void loadMintegralInterstitial(Activity c) { showInterstitial(c); }

    public static void loadAdmobNative(Context context, LinearLayout container,LinearLayout view) {
        // Cleared first and then refilled, so a missing AppConfig value can never leave the previous
        // call's id in place.
        nativeAdId="";
        view.setVisibility(View.VISIBLE);

        nativeAdId= AppConfig.getAdmobNativeId();

        if (nativeAdId.equals("")){
            nativeAdId=context.getString(R.string.admobnativefull);
        }


        // The loader passes the UnifiedNativeAd to AdmobNativeLoadedListener along with context,
        // view and container, and sends load events to AdmobNativeAdListener, which receives only
        // view. forUnifiedNativeAd is registered before build() so the built loader requests that
        // format.
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context,nativeAdId);
        builder.forUnifiedNativeAd(new AdmobNativeLoadedListener(context, view, container));
        com.google.android.gms.ads.AdLoader adLoader =builder.withAdListener(new AdmobNativeAdListener(view)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
       adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

    }
    /**
     * Same flow as loadAdmobNative, using AdmobNativeFullLoadedListener and
     * AdmobNativeFullAdListener. loadingView is shown before the request and is the view both
     * listeners receive.
     */
    public static void loadAdmobNativeFull(Context context, LinearLayout container,LinearLayout loadingView) {
        nativeAdId="";

        loadingView.setVisibility(View.VISIBLE);
        nativeAdId= AppConfig.getAdmobNativeId();

        com.google.android.gms.ads.AdLoader.Builder builder;
        // If AppConfig returns an empty string, the id falls back to the same admobnativefull
        // resource that loadAdmobNative uses.
        if (nativeAdId.equals("")){
            nativeAdId=context.getString(R.string.admobnativefull);
        }
        builder = new com.google.android.gms.ads.AdLoader.Builder(context,nativeAdId);
        builder.forUnifiedNativeAd(new AdmobNativeFullLoadedListener(context, loadingView, container));
        com.google.android.gms.ads.AdLoader adLoader =builder.withAdListener(new AdmobNativeFullAdListener(loadingView)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

    }
    /**
     * AppConfig id first, resource id as fallback. The app-level init call with the resource app id
     * runs on every banner load.
     */
    public static void loadAdmobBanner(Context context, LinearLayout container){

        bannerAdId=AppConfig.getAdmobBannerId();
        if (bannerAdId.equals("")){
            bannerAdId=context.getResources().getString(R.string.admobbanner);

        }
        com.google.android.gms.ads.MobileAds.initialize(context, context.getResources().getString(R.string.admobapp_id));

        // A new AdView is built on each call. removeAllViews below drops the previous one from
        // container, so repeated calls leave a single banner.
        com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
        // SMART_BANNER sizes the banner to the screen width.
        mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        mAdView.setAdUnitId(bannerAdId);

        Log.d("native_id",""+bannerAdId);
        container.removeAllViews();
        container.addView(mAdView);

        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        mAdView.setAdListener(new AdmobBannerListener());

    }
    /**
     * Binds a loaded AdMob UnifiedNativeAd to a UnifiedNativeAdView. The asset views are
     * registered on unAd by id first and filled next. setNativeAd comes last, so the ad is
     * attached to views that already hold its content. The headline is set without a null check,
     * while each optional asset hides its view when the ad lacks it.
     */
    public static void populateUnifiedAd(com.google.android.gms.ads.formats.UnifiedNativeAd adfrom, UnifiedNativeAdView unAd) {

        unAd.setMediaView(unAd.findViewById(R.id.ad_media));
        unAd.setHeadlineView(unAd.findViewById(R.id.ad_headline));
        unAd.setBodyView(unAd.findViewById(R.id.ad_body));
        unAd.setCallToActionView(unAd.findViewById(R.id.ad_call_to_action));
        unAd.setIconView(unAd.findViewById(R.id.ad_app_icon));
        unAd.setPriceView(unAd.findViewById(R.id.ad_price));
        unAd.setStarRatingView(unAd.findViewById(R.id.ad_stars));
        unAd.setStoreView(unAd.findViewById(R.id.ad_store));
        unAd.setAdvertiserView(unAd.findViewById(R.id.ad_advertiser));

        ((TextView) unAd.getHeadlineView()).setText(adfrom.getHeadline());


        if (adfrom.getBody() == null) {
            unAd.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unAd.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unAd.getBodyView()).setText(adfrom.getBody());
        }

        if (adfrom.getCallToAction() == null) {
            unAd.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unAd.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unAd.getCallToActionView()).setText(adfrom.getCallToAction());
        }

        // The icon uses GONE, which frees its space, while the other missing assets use INVISIBLE,
        // which keeps theirs.
        if (adfrom.getIcon() == null) {
            unAd.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unAd.getIconView()).setImageDrawable(
                    adfrom.getIcon().getDrawable());
            unAd.getIconView().setVisibility(View.VISIBLE);
        }

        if (adfrom.getPrice() == null) {
            unAd.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unAd.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unAd.getPriceView()).setText(adfrom.getPrice());
        }

        if (adfrom.getStore() == null) {
            unAd.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unAd.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unAd.getStoreView()).setText(adfrom.getStore());
        }

        if (adfrom.getStarRating() == null) {
            unAd.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unAd.getStarRatingView())
                    .setRating(adfrom.getStarRating().floatValue());
            // getStarRating returns a Double, converted with floatValue for RatingBar.setRating.
            unAd.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (adfrom.getAdvertiser() == null) {
            unAd.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unAd.getAdvertiserView()).setText(adfrom.getAdvertiser());
            unAd.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        unAd.setNativeAd(adfrom);

        // Get the video controller for the ad.
        com.google.android.gms.ads.VideoController vc = adfrom.getVideoController();

        // Register video callbacks when the ad has video content.
        if (vc.hasVideoContent()) {
            // Video lifecycle callbacks are attached only when the ad has video; image-only ads
            // skip this.
            vc.setVideoLifecycleCallbacks(new AdmobVideoCallbacks());
        }

    }

}
