/*
 * Builds a Mintegral native ad into a FrameLayout using the custom native layout and
 * AdManager.customNativeHandler. Only the first campaign of a non-empty list is used. Its view is
 * inflated and appended to the container, its widgets and texts are filled, an image load is
 * started, and the whole view and the app name are registered for clicks. When the handler is
 * non-null, the loading view is then hidden, the container shown and the handler released. Errors
 * and frame callbacks only log.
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

public final class ProMintegralNativeAdListener implements NativeListener.NativeAdListener {
    public final Activity activity;
    public final FrameLayout adContainer;
    public final FrameLayout loadingView;

    public ProMintegralNativeAdListener(Activity activity, FrameLayout adContainer,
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
        // An error only logs; the loading view is left visible and nothing else is loaded.
        Log.e("pro_native", "onRedirectionFailed---" + message);
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int template) {

        Log.e("pro_native", "on_nativeload---" + list);

        // A null or empty list skips everything, so the loading view stays; of several campaigns,
        // only the first is shown.
        if (list != null && list.size() > 0) {
            Log.e("pro_native", "on_templeted---" + template);

            Campaign campaign = list.get(0);

            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            // Inflated without a parent and appended, so any views already in the container
            // remain.
            View nativeView = layoutInflater.inflate(R.layout.custom_mintegral_native_ad, null);

            adContainer.addView(nativeView);

            ImageView adChoiceIcon = nativeView.findViewById(R.id.mintegral_demo_iv_image);
            MTGMediaView adViewMain = nativeView.findViewById(R.id.mintegral_mediaview);
            MTGAdChoice adChoice = nativeView.findViewById(R.id.mintegral_mediaview_adchoice);
            // The ad-choice widget and the media view are bound to the same first campaign.
            adChoice.setCampaign(campaign);

            adViewMain.setNativeAd(campaign);
            // Gated on the image URL, which the task loads into the image view, used for both
            // targets.
            if (!TextUtils.isEmpty(campaign.getImageUrl())) {

                new ProMintegralIconLoadTask(this,
                        campaign.getImageUrl(),
                        adChoiceIcon,
                        adChoiceIcon,
                        nativeView, campaign)
                        .execute();
            }

            RatingBar mRatingBar = nativeView.findViewById(R.id.mint_appinstall_stars);
            // The rating is narrowed to float for RatingBar.setRating.
            mRatingBar.setRating((float) campaign.getRating());
            TextView call_to_action = nativeView.findViewById(R.id.call_to_action);
            call_to_action.setText(campaign.getAdCall());

            TextView app_name = nativeView.findViewById(R.id.movbista_demo_bt_app_name);
            TextView desc = nativeView.findViewById(R.id.movbista_demo_bt_app_decs);
            app_name.setText(campaign.getAppName());
            desc.setText(campaign.getAppDesc());


            // The whole ad view and the app name both take clicks; app_name is the anchor passed
            // first to registerView.
            final List<View> clickViews = new ArrayList<>();

            clickViews.add(nativeView);
            clickViews.add(app_name);

            AdManager.customNativeHandler.registerView(app_name, clickViews, campaign);

            // Hiding the loading view, showing the container and releasing the handler happen only
            // when customNativeHandler is non-null at this point.
            if (AdManager.customNativeHandler != null) {
                loadingView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);

                Log.e("pro_native", "on realse---");
                // Release is the last step, after registration and after the container is made
                // visible.
                AdManager.customNativeHandler.release();
            }
        }
    }

    @Override
    public void onAdClick(Campaign campaign) {

    }

}
