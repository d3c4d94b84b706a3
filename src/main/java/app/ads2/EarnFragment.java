/*
 * Runs the earning screen: each task row opens its task activity, and on some taps an interstitial
 * is shown first. A counter in AdManager, shared with other screens, is compared with the
 * configured interstitial frequency to choose between the two paths. open_position records the
 * chosen task so that goToActivity can run later, after the ad's callbacks. On creation it starts
 * loading two Facebook native ads, one for the top slot and one for the bottom. Listener classes
 * are given this fragment and reach its private members through the static helpers. A tap on the
 * rate row starts a ten-second countdown and opens the app's store page.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.Activity.Do_Comment_Activity;
import com.valbevex.fortiktok.Activity.Do_Following_Activity;
import com.valbevex.fortiktok.Activity.Do_Like_Activty;
import com.valbevex.fortiktok.Activity.Do_Share_Activity;
import com.valbevex.fortiktok.Activity.Scratch_Activity;
import com.valbevex.fortiktok.Activity.WatchVideo_Activity;
import com.valbevex.fortiktok.Appcontroller;
import com.valbevex.fortiktok.R;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgNativeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EarnFragment extends androidx.fragment.app.Fragment implements View.OnClickListener{


    /**
     * Kept so onResume can bind the same inflated views again.
     */
    View rootview;

    /**
     * onClick compares the clicked view by identity against these fields, so they must hold the
     * views of the current rootview; bindViews reassigns them.
     */
    LinearLayout watchLayout,likeLayout,followingLayout,commentLayout,shareLayout,rateLayout,scratchLayout;
    TextView rate_status,txt_diamonds;
    /**
     * Holds at most one running countdown; rate_time cancels it before replacing it, and onDestroy
     * cancels it.
     */
    CountDownTimer cTimer = null;

    String TAG = "Earn_fragment";

    public static UnifiedNativeAdView unifiedNativeAdViewtop,unifiedNativeAdViewbottom;
    // interstitial placement id
    String online_id = "";
    // native placement id
    String activity_id = "";

    /**
     * A new instance is built on each admobInterstitial call; it stays null until the first call.
     */
    com.google.android.gms.ads.InterstitialAd admobfull;
    public static com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAdtop,unifiedNativeAdbottom;
    InterstitialAd Finterstitial_fb;
    public static  NativeAd nativeAdtop,nativeAdbottom;

    public static LinearLayout adContainer;
    public static MtgNativeHandler mNtvAdtop,mNtvAdbottom;

    /**
     * Set to 10000 by each rate_time call before the timer is built; setCountdownMillis can also
     * overwrite it.
     */
    private long mTimeLeftInMillis;

    private static NativeAdLayout fbNativeAdLayout;

    /**
     * Static accessors let the listener classes reach private members and fields.
     */
    public static void startRewardActivity(EarnFragment fragment) {
        // Opens whichever task open_position holds, so the caller must run after onClick has set
        // it.
        fragment.goToActivity();
    }

    public static void registerMintegralListener(EarnFragment fragment) {
        // Goes through the same show-then-attach-listener sequence as a direct
        // mintegralinterstitial call.
        fragment.mintegralinterstitial();
    }

    public static InterstitialAd getFbInterstitial(EarnFragment fragment) {
        // Returns the interstitial from the latest fbinterstitial call, or null if none has been
        // created yet.
        return fragment.Finterstitial_fb;
    }

    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial(EarnFragment fragment) {
        // Null until admobInterstitial has run at least once.
        return fragment.admobfull;
    }

    public static String getLogTag(EarnFragment fragment) {
        return fragment.TAG;
    }

    public static void setCountdownMillis(EarnFragment fragment, long millis) {
        // Only affects the stored value; a countdown that is already running keeps the duration it
        // was started with.
        fragment.mTimeLeftInMillis = millis;
    }

    public static void checkConnectionStatic(EarnFragment fragment) {
        fragment.checkStatus();
    }

    public static void bindViewsStatic(EarnFragment fragment, View view) {
        fragment.bindViews(view);
    }

    public static void loadMintegralNativeTopStatic(EarnFragment fragment, Activity activity, FrameLayout ligoogle, FrameLayout liloading) {
        fragment.loadMintegralNativetop(activity, ligoogle, liloading);
    }

    public static void loadMintegralNativeBottomStatic(EarnFragment fragment, Activity activity, FrameLayout ligoogle, FrameLayout liloading) {
        fragment.loadMintegralNativebottom(activity, ligoogle, liloading);
    }

    /**
     * Called by the top slot's listener (ActivityNativeAdListener2).
     */
    public static void renderFbNativeTopStatic(EarnFragment fragment, Activity activity, NativeAd ad, FrameLayout nativeAdLayout) {
        fragment.renderFbNativeTop(activity, ad, nativeAdLayout);
    }

    /**
     * Called by the bottom slot's listener (ActivityNativeAdListener).
     */
    public static void renderFbNativeBottomStatic(EarnFragment fragment, Activity activity, NativeAd ad, FrameLayout nativeAdLayout) {
        fragment.renderFbNativeBottom(activity, ad, nativeAdLayout);
    }



    /**
     * Shows the loading dialog, then builds a new Facebook interstitial for every request. The
     * placement id comes from AppConfig; when that is empty, the Fb_Full_1 string resource is
     * used. The stored id is overwritten each time.
     */
    private void fbinterstitial()
    {

        AdManager.showAdLoadingDialog(getActivity());
        online_id = AppConfig.getFbInterstitialId();
        if(online_id.equals(""))
        {
            online_id = getString(R.string.Fb_Full_1);
        }
        // Instantiate an InterstitialAd object.
        Finterstitial_fb = new InterstitialAd(getContext(), online_id);
        // The listener gets this fragment, so its callbacks can reach the fragment's private state
        // through the static helpers above.
        Finterstitial_fb.setAdListener(new EarnFbInterstitialListener(this));

        // Now we can load an ad
        Finterstitial_fb.loadAd();
    }

    /**
     * The interstitial is shown through AdManager's shared handler before this fragment's listener
     * is attached to that handler.
     */
    private void mintegralinterstitial()
    {
        AdManager.showInterstitial(getActivity());
        AdManager.interstitialHandler.setInterstitialListener(new MintegralInterstitialListener3(this));

    }

    /**
     * Task index read by goToActivity: 0 video, 1 like, 2 following, 3 comment, 4 share, 5
     * scratch. Any other value opens nothing.
     */
    int open_position = 0;


    /**
     * Turns open_position into an activity launch through an if/else chain; for example, 3 starts
     * Do_Comment_Activity.
     */
    private void goToActivity()
    {
        if(open_position == 0)
        {
            // The shared reward video handler is created and starts loading only once, before the
            // first video screen opens. Later taps reuse that handler.
            if (AdManager.rewardVideoHandler == null){
                AdManager.rewardVideoHandler = new MTGRewardVideoHandler(getActivity(),getActivity().getString(R.string.mintegral_reward_unit_id));
                AdManager.rewardVideoHandler.load();
            }
            startActivity(new Intent(getContext(), WatchVideo_Activity.class));

        }else if(open_position == 1)
        {
            startActivity(new Intent(getContext(), Do_Like_Activty.class));
        }else if(open_position == 2)
        {
            startActivity(new Intent(getContext(), Do_Following_Activity.class));
        }else if(open_position == 3)
        {
            startActivity(new Intent(getContext(), Do_Comment_Activity.class));
        }else if(open_position == 4)
        {
            startActivity(new Intent(getContext(), Do_Share_Activity.class));
        }else if(open_position == 5)
        {
            startActivity(new Intent(getContext(), Scratch_Activity.class));
        }
    }


    /**
     * Shows AdManager's progress indicator, then queues an asynchronous call to the path built
     * from the user id; for example, a user id of 42 requests rateCoin/42. ConfigResponseCallback
     * receives the result.
     */
    private void getRate()
    {

        AdManager.showProgress(getActivity());
        Appcontroller.getInstance().getApiService().get("rateCoin/" + AppConfig.getUserId()).enqueue(new ConfigResponseCallback(this));

    }

    private void checkStatus()
    {

        // The server is asked only when a network connection is reported; otherwise a retry dialog
        // is shown.
        if(AdManager.isNetworkConnected(getContext()))
        {
            Log.d("test_check", "start check");
            getRate();
        }else {
            try{
                // The dialog title is the app_name string taken from the loader library's
                // resources, and the message is the disconnected string.
                showRetryDialog(getResources().getString(com.tuyenmonkey.mkloader.R.string.app_name),getResources().getString(R.string.disconnected),"Retry");
            }catch (NumberFormatException e)
            {}
        }
    }

    @Override
    public void onDestroy() {
        // The rate countdown stops with the fragment.
        if (cTimer != null) {
            // Stops the countdown so it does not keep ticking after the fragment is gone.
            cTimer.cancel();
        }
        super.onDestroy();
    }

    private void rate_time()
    {

        // Ten seconds with a tick every 1000 ms, so the timer ticks about ten times before it
        // finishes.
        mTimeLeftInMillis = 10000;
        // A second tap restarts the countdown instead of adding another one.
        if (cTimer != null) {
            cTimer.cancel();
        }
        // start() returns the timer itself, so the running instance is the one kept for
        // cancelling.
        cTimer = new HostCountdownTimer(this,mTimeLeftInMillis,1000).start();

    }

    /**
     * The six task rows follow one pattern. When the shared counter equals the frequency, the
     * counter goes back to 0 and an interstitial loads; otherwise the counter goes up by one and
     * the task opens at once. With frequency 3, taps at counts 0, 1 and 2 open directly, and the
     * tap at count 3 shows an ad, so every fourth tap shows one.
     */
    @Override
    public void onClick(View v) {

        if(v==watchLayout){

            if(AdManager.adRequestCount==AppConfig.getInterstitialFrequency())
            {
                // open_position is set before fbinterstitial, so the value is in place by the time
                // an ad callback leads to goToActivity.
                open_position = 0;
                AdManager.adRequestCount = 0;

                fbinterstitial();
            }else{

                open_position = 0;
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                goToActivity();
            }

        }else if(v==likeLayout)
        {
            if(AdManager.adRequestCount==AppConfig.getInterstitialFrequency())
            {
                AdManager.adRequestCount = 0;
                open_position = 1;

                fbinterstitial();
            }else{

                open_position = 1;
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                goToActivity();
            }

        }else if(v==followingLayout)
        {
            if(AdManager.adRequestCount==AppConfig.getInterstitialFrequency())
            {
                open_position = 2;
                AdManager.adRequestCount = 0;

                fbinterstitial();

            }else{
                open_position = 2;
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                goToActivity();
            }

        }else if(v==commentLayout)
        {
            if(AdManager.adRequestCount==AppConfig.getInterstitialFrequency())
            {
                AdManager.adRequestCount = 0;
                open_position = 3;
                fbinterstitial();


            }else{
                open_position = 3;
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                goToActivity();
            }

        }else if(v==shareLayout)
        {
            if(AdManager.adRequestCount==AppConfig.getInterstitialFrequency())
            {
                open_position = 4;
                AdManager.adRequestCount = 0;

                fbinterstitial();
            }else{

                open_position = 4;
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                goToActivity();
            }

        }else if(v==rateLayout)
        {
            // The rate row never shows an interstitial and leaves the counter alone. It starts the
            // countdown, then opens the store page for this app's package name.
            rate_time();
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));

        }else if(v==scratchLayout)
        {
            // Same counter rule as the other task rows; index 5 opens the scratch screen.
            if(AdManager.adRequestCount==AppConfig.getInterstitialFrequency())
            {
                AdManager.adRequestCount = 0;
                open_position = 5;
                fbinterstitial();
            }else{
                open_position = 5;
                AdManager.adRequestCount = AdManager.adRequestCount + 1;
                goToActivity();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false, so the fragment framework adds the view to the
        // container itself.
        rootview = inflater.inflate(R.layout.earn_fragment,container,false);

        // load native ad
        FrameLayout topPlaceholder=rootview.findViewById(R.id.flAdPlaceHolder);
        FrameLayout topLoading=rootview.findViewById(R.id.loading);

        FrameLayout bottomPlaceholder=rootview.findViewById(R.id.flAdPlaceHolder_bottom);
        FrameLayout bottomLoading=rootview.findViewById(R.id.loading_bottom);

        // The top and bottom slots each get their own Facebook native ad object and their own
        // listener class.
        loadFbNativeTop(getActivity(),topPlaceholder,topLoading);

        loadFbNativeBottom(getActivity(),bottomPlaceholder,bottomLoading);

        // Views are bound after both ad loads have started; the load calls only queue requests, so
        // the order does not delay the screen.
        bindViews(rootview);
        return rootview;
    }

    @Override
    public void onResume() {

        // Binding again on each resume re-reads the diamonds count and rate status from AppConfig,
        // so changes made on other screens show when the user returns.
        bindViews(rootview);

        super.onResume();
    }

    /**
     * Picks the placement id from AppConfig, falling back to the FbNativenfull resource when it is
     * null or empty. The shared activity_id field is written here and again by loadFbNativeBottom.
     */
    private void loadFbNativeTop(Activity activity,FrameLayout ligoogle, FrameLayout liloading){
        activity_id = AppConfig.getFbNativeId();
        Log.d("fb_native", "online_id "+ activity_id);

        if(activity_id==null||activity_id.equals("")){
            activity_id = activity.getString(R.string.FbNativenfull);
        }
        // Instantiate a NativeAd object.
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, activity_id);

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new ActivityNativeAdListener2(this,activity,ligoogle,liloading,nativeAd));
        // The load is asynchronous. The listener was given this ad object and both layouts, so it
        // can render into the top placeholder when loading finishes.
        nativeAd.loadAd();
    }

    /**
     * Builds the top slot's view from custom_native_ad_layout and adds it to the given container
     * without clearing views already in it. unregisterView runs first so the ad can be registered
     * again with the new view.
     */
    private void renderFbNativeTop (final Context context,final NativeAd ad,final FrameLayout nativeAdLayout) {
        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater =LayoutInflater. from(context);
        // Add the Ad view into the ad container.
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, fbNativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, fbNativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 places the AdChoices view first in its container, after any earlier child has
        // been removed.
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
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Beyond the media and icon views passed on their own, only the title and call-to-action
        // button respond to clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Binds views from the given root, fills in the diamonds count, shows or hides the rate row,
     * and makes this fragment the click listener for all seven rows.
     */
    private void bindViews(View ral)
    {
        txt_diamonds = ral.findViewById(R.id.txt_diamonds);
        rate_status = ral.findViewById(R.id.txt_rate_status);
        watchLayout = ral.findViewById(R.id.ll_watch);
        likeLayout = ral.findViewById(R.id.ll_do_like);
        followingLayout = ral.findViewById(R.id.ll_do_following);
        commentLayout = ral.findViewById(R.id.ll_do_comment);
        shareLayout = ral.findViewById(R.id.ll_do_share);
        rateLayout = ral.findViewById(R.id.ll_do_rate);
        scratchLayout = ral.findViewById(R.id.ll_scretch);

        // setting the texts
        txt_diamonds.setText(AppConfig.getDiamonds());

        // An exact, case-sensitive match: "true" shows the rate row and its status text, while
        // "TRUE" or an empty string hides it.
        if(AppConfig.getRateEnabled().equals("true"))
        {
            rateLayout.setVisibility(View.VISIBLE);
            rate_status.setText(AppConfig.getRateStatus());
        }else{
            rateLayout.setVisibility(View.GONE);
        }

        watchLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        followingLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        scratchLayout.setOnClickListener(this);
    }

    /**
     * Builds a Mintegral native handler from the mintegral_native_id resource and keeps it in the
     * static top slot, then starts loading with MintegralNativeListenerAlt attached.
     */
    private void loadMintegralNativetop(Activity activity,FrameLayout ligoogle, FrameLayout liloading){
        Log.e("pro_native","on loading custom---");
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(activity.getString(R.string.mintegral_native_id));
        properties.put("ad_num", "0");
        // A new handler replaces the static reference on every call.
        mNtvAdtop = new MtgNativeHandler(properties, activity);
        //此处设置监听
        mNtvAdtop.setAdListener(new MintegralNativeListenerAlt(this,activity,ligoogle,liloading));
        mNtvAdtop.load();
    }

    /**
     * Matches the top version, except that the handler goes into the bottom slot and
     * MintegralNativeListener receives the callbacks.
     */
    private void loadMintegralNativebottom(Activity activity,FrameLayout ligoogle, FrameLayout liloading){
        Log.e("pro_native","on loading custom---");
        Map<String, Object> properties = MtgNativeHandler.getNativeProperties(activity.getString(R.string.mintegral_native_id));
        properties.put("ad_num", "0");
        mNtvAdbottom = new MtgNativeHandler(properties, activity);
        //此处设置监听
        mNtvAdbottom.setAdListener(new MintegralNativeListener(this,activity,ligoogle,liloading));
        mNtvAdbottom.load();
    }

    /**
     * The AdMob counterpart of fbinterstitial: it shows the loading dialog, falls back to the
     * admobfull string resource when the configured id is empty, and builds a new interstitial for
     * each call.
     */
    private void admobInterstitial()
    {

        AdManager.showAdLoadingDialog(getActivity());
        online_id = AppConfig.getAdmobInterstitialId();
        if(online_id.equals(""))
        {
            online_id = getString(R.string.admobfull);
        }
        admobfull=new com.google.android.gms.ads.InterstitialAd(getContext());
        admobfull.setAdUnitId(online_id);
        // The request is sent before AdmobFullscreenListener is attached on the next line.
        admobfull.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        admobfull.setAdListener(new AdmobFullscreenListener(this));
    }

    /**
     * Same steps as loadFbNativeTop, but the result is routed through ActivityNativeAdListener so
     * it lands in the bottom placeholder.
     */
    private void loadFbNativeBottom(Activity activity,FrameLayout ligoogle, FrameLayout liloading){
        activity_id = AppConfig.getFbNativeId();
        Log.d("fb_native", "online_id "+ activity_id);

        if(activity_id==null||activity_id.equals("")){
            activity_id = activity.getString(R.string.FbNativenfull);
        }
        // Instantiate a NativeAd object.
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(activity, activity_id);

        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeAd.setAdListener(new ActivityNativeAdListener(this,activity,ligoogle,liloading,nativeAd));
        nativeAd.loadAd();
    }

    /**
     * Same rendering as renderFbNativeTop, used for the bottom slot; the two must be changed
     * together to keep both slots alike.
     */
    private void renderFbNativeBottom (final Context context,final NativeAd ad,final FrameLayout nativeAdLayout) {
        // Unregister last ad
        ad.unregisterView();

        LayoutInflater inflater =LayoutInflater. from(context);
        // Add the Ad view into the ad container.
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, fbNativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, ad, fbNativeAdLayout);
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
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * The positive button, labelled by the caller, goes to RetryClickListener, and "No" goes to
     * FinishAppClickListener. Both are given this fragment.
     */
    private void showRetryDialog(String title,String message,String okmessage)
    {

        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)

                .setPositiveButton(okmessage,new RetryClickListener(this))
                .setNegativeButton("No",new FinishAppClickListener(this))
                .show();
    }

}
