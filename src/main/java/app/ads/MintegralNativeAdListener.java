/*
 * Builds a Mintegral native ad into a FrameLayout once the SDK delivers campaigns. Only the first
 * campaign of a non-empty list is used. Its layout is inflated and added to the container, then
 * the ad-choice widget, media view, rating, call to action, name and description are filled and an
 * image load is started. The view is registered with AdManager.nativeHandler for clicks, after
 * which the loading view is hidden and the container shown. Load errors and frame callbacks only
 * log, leaving the loading view as it was.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valbevex.fortiktok.R;
import com.mintegral.msdk.nativex.view.MTGMediaView;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.widget.MTGAdChoice;

import java.util.ArrayList;
import java.util.List;

public final class MintegralNativeAdListener implements NativeListener.NativeAdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;

    public MintegralNativeAdListener(Activity activity, FrameLayout adContainer,
                                     FrameLayout loadingView) {
        this.activity = activity;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
        Log.e("pro_native", "onfreamload---" + list);
    }

    @Override
    public void onLoggingImpression(int i) {

    }

    @Override
    public void onAdLoadError(String message) {
        // A load error only logs here; the loading view stays visible and no other network is
        // tried.
        Log.e("pro_native", "onRedirectionFailed---" + message);
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int template) {

        Log.e("pro_native", "on_nativeload---" + list);

        // A null or empty list does nothing, so the loading view stays up; with three campaigns,
        // only list.get(0) is shown.
        if (list != null && list.size() > 0) {
            Log.e("pro_native", "on_templeted---" + template);

            Campaign campaign = list.get(0);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            // Inflated without a parent; addView appends rather than replaces, so the container
            // keeps any views it already holds.
            View nativeView = layoutInflater.inflate(R.layout.mintegral_native_ad, null);

            adContainer.addView(nativeView);

            ImageView adChoiceIcon = nativeView.findViewById(R.id.mintegral_demo_iv_image);
            MTGMediaView adViewMain = nativeView.findViewById(R.id.mintegral_mediaview);
            MTGAdChoice adChoice = nativeView.findViewById(R.id.mintegral_mediaview_adchoice);
            // The ad-choice widget and the media view are both bound to the same first campaign.
            adChoice.setCampaign(campaign);

            adViewMain.setNativeAd(campaign);
            // The task runs only when the campaign has an image URL, and it fetches that URL. The
            // same ImageView is passed as both targets.
            if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                new MintegralIconLoadTask(this, campaign.getImageUrl(),
                        adChoiceIcon, adChoiceIcon,
                        nativeView, campaign)
                        .execute();
            }

            RatingBar mRatingBar = nativeView.findViewById(R.id.mint_appinstall_stars);
            // getRating is narrowed to float, the type RatingBar.setRating takes; a rating of 4.5
            // stays 4.5.
            mRatingBar.setRating((float) campaign.getRating());
            TextView call_to_action = nativeView.findViewById(R.id.call_to_action);
            call_to_action.setText(campaign.getAdCall());

            TextView app_name = nativeView.findViewById(R.id.movbista_demo_bt_app_name);
            TextView desc = nativeView.findViewById(R.id.movbista_demo_bt_app_decs);
            app_name.setText(campaign.getAppName());
            desc.setText(campaign.getAppDesc());

            // Both the whole ad view and the app name become clickable, with app_name passed as
            // the anchor view to registerView.
            final List<View> clickViews = new ArrayList<>();

            clickViews.add(nativeView);
            clickViews.add(app_name);

            AdManager.nativeHandler.registerView(app_name, clickViews, campaign);

            // Showing the container happens only after every field is filled and the click views
            // are registered.
            loadingView.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);

            // The shared handler is released right after registration, as the last step of
            // building the ad.
            AdManager.nativeHandler.release();
        }
    }

    @Override
    public void onAdClick(Campaign campaign) {

    }
}
