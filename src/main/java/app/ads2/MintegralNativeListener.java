/*
 * Fills the bottom native ad slot of the host fragment when the Mintegral SDK delivers campaigns,
 * and uses only the first campaign. A custom layout is inflated into container and filled with the
 * campaign's media, ad-choice badge, rating, call-to-action, name and description. It is then
 * registered with the shared EarnFragment.mNtvAdbottom handler. The picture is fetched in the
 * background by MintegralNativeImageTask, which sets the drawable and registers the view again
 * when it arrives. Frame loads and load errors are only logged, and impressions and clicks are
 * ignored.
 */
package app.ads2;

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

public class MintegralNativeListener implements NativeListener.NativeAdListener {
    public final Activity activity;
    public final EarnFragment host;
    public final FrameLayout container;
    /**
     * Hidden once an ad has been bound, so that container takes its place on screen.
     */
    public final FrameLayout secondaryContainer;

    public MintegralNativeListener(EarnFragment host, Activity activity, FrameLayout container, FrameLayout secondaryContainer) {
        this.host = host;
        this.activity = activity;
        this.container = container;
        this.secondaryContainer = secondaryContainer;
    }


    @Override
    public void onAdFramesLoaded(List<Frame> list) {
        Log.e("pro_native", "onfreamload---" + list);
    }

    @Override
    public void onAdLoadError(String s) {
        Log.e("pro_native", "onRedirectionFailed---" + s);
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int i) {
        Log.e("pro_native", "on_nativeload---" + list);
        // A null or empty list leaves both containers untouched.
        if (list != null && list.size() > 0) {
            Log.e("pro_native", "on_templeted---" + i);
            Campaign campaign = list.get(0);
            // Inflated without a parent and then added to container. Each successful load adds one
            // more child to it.
            View view = LayoutInflater.from(activity).inflate(R.layout.custom_mintegral_native_ad, null);
            container.addView(view);
            ImageView imageView = view.findViewById(R.id.mintegral_demo_iv_image);
            MTGMediaView mtgMediaView = view.findViewById(R.id.mintegral_mediaview);
            MTGAdChoice mintegralAdChoice = view.findViewById(R.id.mintegral_mediaview_adchoice);
            mintegralAdChoice.setCampaign(campaign);
            mtgMediaView.setNativeAd(campaign);
            // The download starts only when the campaign has an image URL. The same ImageView is
            // passed for both image arguments, and the task's showDrawable puts the picture into
            // it.
            if (!TextUtils.isEmpty(campaign.getImageUrl())) {
                MintegralNativeImageTask mintegralDownLoadIcon = new MintegralNativeImageTask(this, campaign.getImageUrl(), imageView, imageView, view, campaign);
                mintegralDownLoadIcon.execute();
            }
            RatingBar ratingBar = view.findViewById(R.id.mint_appinstall_stars);
            // The rating is cast to the float that RatingBar.setRating takes.
            ratingBar.setRating((float) campaign.getRating());
            TextView button=view.findViewById(R.id.call_to_action);
            button.setText(campaign.getAdCall());
            TextView tvAppName = view.findViewById(R.id.movbista_demo_bt_app_name);
            TextView tvAppDesc = view.findViewById(R.id.movbista_demo_bt_app_decs);
            tvAppName.setText(campaign.getAppName());
            tvAppDesc.setText(campaign.getAppDesc());
            // The whole ad view and the app-name text are the views given to the handler as click
            // targets.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(view);
            clickableViews.add(tvAppName);
            EarnFragment.mNtvAdbottom.registerView(tvAppName, clickableViews, campaign);
            // Hides the secondary container and shows the filled one, then calls release on the
            // handler.
            if (EarnFragment.mNtvAdbottom != null) {
                secondaryContainer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
                Log.e("pro_native", "on realse---");
                EarnFragment.mNtvAdbottom.release();
            }
        }
    }

    @Override
    public void onLoggingImpression(int i) {

    }

    @Override
    public void onAdClick(Campaign campaign) {

    }
}
