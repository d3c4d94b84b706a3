/*
 * Loads a campaign image through the ImageLoadTask base, which receives the URL and the first
 * image view. When the base hands back the drawable, showDrawable puts it in the second image view
 * and then registers the ad view and campaign with the scratch activity's native handler.
 */
package app.activity.listener;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ads.ImageLoadTask;
import com.mintegral.msdk.out.Campaign;

public class CampaignImageLoadTask extends ImageLoadTask {
    public final MintegralNativeListener owner;
    public final android.widget.ImageView imageView2;
    public final View adView;
    public final Campaign campaign;

    public CampaignImageLoadTask(
            MintegralNativeListener owner,
            String url,
            android.widget.ImageView imageView,
            android.widget.ImageView imageView2,
            View adView,
            Campaign campaign) {
        super(url, imageView);
        this.owner = owner;
        this.imageView2 = imageView2;
        this.adView = adView;
        this.campaign = campaign;
    }

    @Override
    public void showDrawable(Drawable drawable) {
        imageView2.setImageDrawable(drawable);
        owner.scratchActivity.nativeHandler.registerView(adView, campaign);
    }
}
