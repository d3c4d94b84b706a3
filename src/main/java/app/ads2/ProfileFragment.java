package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AppConfig;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.valbevex.fortiktok.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile screen showing counts saved in AppConfig, which it can refetch from
 * AppConfig.getProfileUrl(). The ad fields are static, so every instance and the listener classes
 * share them.
 */
public class ProfileFragment extends Fragment {
    public View rootView;
    public FrameLayout adPlaceholder;
    public FrameLayout loadingFrame;
    public LinearLayout fbBannerContainer;
    public LinearLayout admobBannerContainer;
    public CircleImageView profileImage;
    public TextView userNameText;
    public TextView followingText;
    public TextView followerText;
    public TextView heartText;
    public TextView diamondsText;

    public LinearLayout menuBar;
    public ListView menuList;

    public static String adUnitId = "";
    public static NativeAd facebookNativeAd;
    public static com.google.android.gms.ads.formats.UnifiedNativeAd adMobNativeAd;

    public static NativeBannerAd facebookBannerAd;

    public static LinearLayout adLoadingContainer;

    public static NativeAdLayout nativeAdLayout;
    public static LinearLayout facebookNativeView;
    public static UnifiedNativeAdView adMobNativeView;
    public String shareText = "Want you free like and followers? Download this app : ";

    /** data fetched from html page **/
    public org.jsoup.nodes.Document pageDocument = null;
    public String profileImageUrl;
    public String keywordFirst;
    public String keywordSecond;
    public String following;
    public String followers;
    public String likes;
    public static String bannerAdUnitId = "";
    public String[] menuItems;

    // Accessors used by the dialog and ad listeners.
    public static void startProfileLoad(ProfileFragment fragment) {
        // Entry point for RetryDialogListener; repeats the network check.
        fragment.checkNetworkAndLoad();
    }

    /**
     * FacebookNativeListener uses this as its fallback. facebookContainer receives the ad view and
     * admobContainer acts as the loading view.
     */
    public static void loadAdMobNativeOf(ProfileFragment fragment, Context context, LinearLayout facebookContainer,
                                         LinearLayout admobContainer, boolean isInitialLoad) {
        fragment.loadAdMobNative(context, facebookContainer, admobContainer, isInitialLoad);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.profile_fragment, container, false);
        adPlaceholder = rootView.findViewById(R.id.flAdPlaceHolder);
        loadingFrame = rootView.findViewById(R.id.loading);
        AdManager.loadFbCustomNative(getActivity(), adPlaceholder, loadingFrame);

        bindViews(rootView);

        return rootView;
    }

    /**
     * Rebinding re-reads every value from AppConfig, so counts saved while the fragment was away
     * show up.
     */
    @Override
    public void onResume() {
        bindViews(rootView);
        super.onResume();
    }

    /**
     * Without a connection no request is made. The dialog offers Retry, which re-enters this
     * method, or "No", which calls finishAffinity.
     */
    private void checkNetworkAndLoad() {
        if (AdManager.isNetworkConnected(getActivity())) {
            Log.d("test_check", "start check");
            new ProfileLoadTask().execute();
        } else {
            try {
                showErrorDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected), "Retry");
            } catch (NumberFormatException exception) {
            }
        }
    }

    /**
     * Progress is shown in onPreExecute and dismissed in onPostExecute. Because doInBackground
     * never throws, the dismissal always runs.
     */
    class ProfileLoadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            //invoked on the UI thread before the task is executed.
            // This step is normally used to setup the task, for instance by showing a progress bar in the user interface.
            AdManager.showProgress(getActivity());
        }

        @SuppressLint("WrongThread")
        @Override
        public Void doInBackground(Void... params) {
            // invoked on the background thread immediately after onPreExecute() finishes executing.
            // This step is used to perform background computation that can take a long time.
            // The parameters of the asynchronous task are passed to this step. The result of the computation must be returned by this step and will be passed back to the last step.
            // This step can also use publishProgress(Progress...) to publish one or more units of progress. These values are published on the UI thread, in the onProgressUpdate(Progress...) step.

            try {
                // Any parsing exception, such as a missing tag or too few parts, is caught here so
                // the task still completes, with no document.
                parseProfileHtml(AppConfig.getProfileUrl());
            } catch (Exception e1) {
                e1.printStackTrace();
                pageDocument = null;
            }

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            //invoked on the UI thread after the background computation finishes.
            // The result of the background computation is passed to this step as a parameter.
            AdManager.dismissProgress();
            // A failed fetch or a parse error leaves no document, so nothing is saved.
            if (pageDocument != null) {
                // means content is load successfully

                AppConfig.setSecondKeyword(keywordSecond);
                AppConfig.setFirstKeyword(keywordFirst);
                AppConfig.setFollowers(followers);
                AppConfig.setFollowing(following);
                AppConfig.setLikes(likes);
                AppConfig.setProfileImage(profileImageUrl);



                // The values were already saved in parseProfileHtml; rebinding puts them on screen
                // from the UI thread, unless the user has left the screen.
                if (isAdded()) {
                    bindViews(rootView);
                }

            }

        }

    }

    /**
     * Runs on the background thread. It expects at least two comma-separated keywords and a
     * description whose text before the first "-" has three ", "-separated parts. For example, "x
     * 12 y, 340 z, 5600 w - more" gives following "12", followers "340" and likes "5600".
     */
    private void parseProfileHtml(String url) {
        try {
            // On IOException pageDocument is cleared.
            pageDocument = org.jsoup.Jsoup.connect(url).ignoreContentType(true).get();
        } catch (IOException e) {
            e.printStackTrace();
            pageDocument = null;
        }

        if (pageDocument != null) {
            // this means document was fetched successfully

            pageDocument.title();

            String keywords = pageDocument.select("meta[name=keywords]").get(0).attr("content");
            String imageUrl = pageDocument.select("meta[property=og:image]").get(0).attr("content");
            String descripation = pageDocument.select("meta[property=og:description]").get(0).attr("content");

            // The og:image content is kept as the profile image URL.
            profileImageUrl = imageUrl;

            // split the keywords string with ,
            String[] keywordsArray = keywords.split(",");
            keywordFirst = keywordsArray[0];
            keywordSecond = keywordsArray[1];

            Log.d("cookies", "descripation  = " + descripation);

            String[] differentData = descripation.split("-");
            String descriptionPortions[] = differentData[0].split(", ");
            String following_str = descriptionPortions[0];
            String follower_str = descriptionPortions[1];
            String like_str = descriptionPortions[2];
            String[] followringSplit = following_str.split(" ");
            String[] followerSplit = follower_str.split(" ");
            String[] likeSplit = like_str.split(" ");

            following = followringSplit[1];
            followers = followerSplit[0];
            likes = likeSplit[0];
            Log.d("cookies", "descripation  = " + followringSplit[1]);

            // Saved here and again in onPostExecute; these calls run off the UI thread.
            AppConfig.setSecondKeyword(keywordSecond);
            AppConfig.setFirstKeyword(keywordFirst);
            AppConfig.setFollowers(followers);
            AppConfig.setFollowing(following);
            AppConfig.setLikes(likes);
            AppConfig.setProfileImage(profileImageUrl);

            Log.d("cookies", "name  = " + imageUrl);
            Log.d("cookies", "name  = " + keywords);

            Log.d("cookies", "descripation  = " + descripation);
        }

    }

    /**
     * Called from onCreateView, onResume and after a load. It finds the views again and replaces
     * both listeners, so repeated calls do not stack handlers.
     */
    private void bindViews(View view) {
        profileImage = view.findViewById(R.id.user_profile);
        userNameText = view.findViewById(R.id.txt_user_name);
        followingText = view.findViewById(R.id.txt_following);
        followerText = view.findViewById(R.id.txt_follower);
        heartText = view.findViewById(R.id.txt_heart);
        diamondsText = view.findViewById(R.id.txt_diamonds);

        menuBar = view.findViewById(R.id.menu_bar);
        menuList = view.findViewById(R.id.menu_listview);

        diamondsText.setText(AppConfig.getDiamonds());

        if (AppConfig.getUserName().equals("")) {
            userNameText.setText("@UserName");
        } else {
            userNameText.setText("@" + AppConfig.getUserName());
        }


        followingText.setText(AppConfig.getFollowing());
        followerText.setText(AppConfig.getFollowers());
        heartText.setText(AppConfig.getHearts());


        com.bumptech.glide.Glide.with(getContext()).load(AppConfig.getProfileImage()).into(profileImage);

        Log.d("spp", "refresh");
        menuBar.setOnClickListener(new MenuToggleListener(this));

        menuList.setOnItemClickListener(new MenuItemClickListener(this));
    }

    /**
     * Retry re-runs checkNetworkAndLoad; "No" calls finishAffinity on the activity.
     */
    private void showErrorDialog(String title, String message, String positiveButton) {
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButton, new RetryDialogListener(this))
                .setNegativeButton("No", new ExitDialogListener(this))
                .show();
    }

    /**
     * Replaces the static facebookNativeAd. FacebookNativeListener ignores loads for any other ad,
     * so only the latest request is displayed. An empty id falls back to R.string.FbNativenfull.
     */
    private void loadFacebookNative(Activity mAcivity, LinearLayout facebookContainer, LinearLayout admobContainer,
                                    boolean isInitialLoad) {

        adUnitId = AppConfig.getFbNativeId();
        if (adUnitId.equals("")) {
            adUnitId = mAcivity.getString(R.string.FbNativenfull);
        }

        Log.e("fbnative", "" + adUnitId);

        facebookNativeAd = new NativeAd(mAcivity, adUnitId);

        // Set a listener to get notified on changes or when the native ad is clicked.
        NativeAdListener nativeAdListener = new FacebookNativeListener(this, mAcivity, facebookContainer, admobContainer, isInitialLoad);

        // Initiate a request to load an ad.
        facebookNativeAd.setAdListener(nativeAdListener);
        facebookNativeAd.loadAd();


    }

    /**
     * admobContainer is shown first and handed to both listeners as the loading view;
     * facebookContainer receives the loaded ad. An empty id falls back to
     * R.string.admobnativefull.
     */
    private void loadAdMobNative(final Context context, final LinearLayout facebookContainer,
                                 final LinearLayout admobContainer, final boolean isInitialLoad) {

        adUnitId = "";
        admobContainer.setVisibility(View.VISIBLE);


        adUnitId = AppConfig.getAdmobNativeId();
        if (adUnitId.equals("")) {
            adUnitId = context.getString(R.string.admobnativefull);
        }


        com.google.android.gms.ads.AdLoader.Builder build = new com.google.android.gms.ads.AdLoader.Builder(context, adUnitId);
        build.forUnifiedNativeAd(new AdMobNativeLoadedListener(this, context, admobContainer, facebookContainer));


        com.google.android.gms.ads.AdLoader adLoader = build.withAdListener(new AdMobFailedListener(this, admobContainer)).build();

        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * The result is kept in the static facebookNativeView. unregisterView detaches the ad from
     * an earlier view first. The new view is appended without clearing facebookContainer, unlike
     * the AdMob path, which calls removeAllViews.
     */
    public static void showFacebookNative(NativeAd ad, Context mContext, LinearLayout facebookContainer) {
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        facebookNativeView = (LinearLayout) inflater.inflate(R.layout.custom_get_fb_native_full, nativeAdLayout, false);
        facebookContainer.addView(facebookNativeView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = facebookNativeView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = facebookNativeView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = facebookNativeView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = facebookNativeView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdBody = facebookNativeView.findViewById(R.id.native_ad_body); //Ad Description
        AdIconView nativeAdIcon = facebookNativeView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = facebookNativeView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and call-to-action are clickable; this layout registers an icon but no
        // media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                facebookNativeView,
                nativeAdIcon,
                clickableViews);
    }

}
