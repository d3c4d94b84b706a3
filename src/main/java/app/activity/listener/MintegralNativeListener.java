/*
 * Builds a Mintegral native ad view inside the scratch-card screen's container, using only the
 * first campaign of a load. The mintegral_native_ad layout is inflated and added to the container.
 * The AdChoice badge, media view, rating, call to action, app name and description are filled from
 * the campaign, and the main image is fetched by CampaignImageLoadTask. The whole view and the
 * title are registered as click targets before the loading layout is hidden and the container
 * shown. A load error falls back to the Audience Network native ad unless showAds is "facebook".
 */
package app.activity.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valbevex.fortiktok.Activity.Scratch_Card_Activity;
import com.valbevex.fortiktok.R;
import com.mintegral.msdk.nativex.view.MTGMediaView;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.widget.MTGAdChoice;

import java.util.ArrayList;
import java.util.List;

public class MintegralNativeListener implements NativeListener.NativeAdListener {
    public final Scratch_Card_Activity scratchActivity;
    public final Activity hostActivity;
    public final FrameLayout adContainer;
    public final FrameLayout loadingLayout;

    public MintegralNativeListener(
            Scratch_Card_Activity scratchActivity,
            Activity hostActivity,
            FrameLayout adContainer,
            FrameLayout loadingLayout) {
        this.scratchActivity = scratchActivity;
        this.hostActivity = hostActivity;
        this.adContainer = adContainer;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public void onAdLoaded(List<Campaign> campaigns, int template) {
        Log.e("pro_native", "on_nativeload---" + campaigns);
        // A null or empty campaign list does nothing, which leaves the loading layout visible and
        // the container unchanged.
        if (campaigns != null && campaigns.size() > 0) {
            Log.e("pro_native", "on_templeted---" + template);
            Campaign campaign = campaigns.get(0);
            // Inflated with no parent, so the root's layout_ attributes are dropped and addView
            // applies the container's default layout params.
            View adView = LayoutInflater.from(hostActivity).inflate(R.layout.mintegral_native_ad, null);
            ImageView imageView;
            MTGMediaView mediaView;
            MTGAdChoice adChoice;

            adContainer.addView(adView);

            imageView = adView.findViewById(R.id.mintegral_demo_iv_image);
            mediaView = adView.findViewById(R.id.mintegral_mediaview);
            adChoice = adView.findViewById(R.id.mintegral_mediaview_adchoice);
            adChoice.setCampaign(campaign);

            mediaView.setNativeAd(campaign);
            // The image task starts only for a non-empty URL. The same ImageView is passed as both
            // the base task's target and the view showDrawable fills, and when the task finishes
            // it also registers adView with this campaign.
            if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                (new CampaignImageLoadTask(this, campaign.getImageUrl(), imageView, imageView, adView, campaign)).execute();
            }
            RatingBar rating = adView.findViewById(R.id.mint_appinstall_stars);
            rating.setRating(
                    (float) campaign.getRating());

            ((TextView) adView.findViewById(R.id.call_to_action))
                    .setText(
                            campaign.getAdCall());
            TextView title = adView.findViewById(R.id.movbista_demo_bt_app_name);
            TextView description = adView.findViewById(R.id.movbista_demo_bt_app_decs);
            title.setText(
                    campaign.getAppName());
            description.setText(
                    campaign.getAppDesc());

            // adView and the title are the clickable views, and the title is also the view passed
            // as the registered ad view.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(adView);
            clickViews.add(title);

            scratchActivity.nativeHandler.registerView(title, clickViews, campaign);
            loadingLayout.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            // release is called on the shared handler right after registration, once all the
            // fields are bound.
            scratchActivity.nativeHandler.release();
        }
    }

    @Override
    public void onAdLoadError(String message) {
        Log.e("pro_native", "onRedirectionFailed---" + message);
        // Falls back only when Audience Network is not the first choice. This mirrors
        // FacebookNativeListener, which falls back to this loader only when showAds is "facebook".
        if (!scratchActivity.showAds.equals("facebook")) {
            Scratch_Card_Activity.runLoadFacebookNative(scratchActivity, hostActivity, adContainer, loadingLayout);
        }
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
        Log.e("pro_native", "onfreamload---" + list);
    }

    @Override
    public void onAdClick(Campaign campaign) {

    }

    @Override
    public void onLoggingImpression(int adsourceType) {

    }
}
