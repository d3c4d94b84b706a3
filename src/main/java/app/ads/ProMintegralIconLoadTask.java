/*
 * Loads the image for a Mintegral native ad in the custom layout through ImageLoadTask. When the
 * drawable arrives, showDrawable sets it on the icon view and then registers the ad view with
 * AdManager.customNativeHandler for the campaign. Registration therefore happens only after the
 * image is fetched.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.mintegral.msdk.out.Campaign;

public class ProMintegralIconLoadTask extends ImageLoadTask {
    public final ProMintegralNativeAdListener parent;
    public final ImageView iconView;
    public final View adView;
    public final Campaign campaign;

    public ProMintegralIconLoadTask(ProMintegralNativeAdListener parent,
                                           String url,
                                           ImageView imageView,
                                           ImageView iconView,
                                           View adView,
                                           Campaign campaign) {
        // The URL and target image view go to ImageLoadTask for the fetch; the icon view is kept
        // here for showDrawable.
        super(url, imageView);
        this.parent = parent;
        this.iconView = iconView;
        this.adView = adView;
        this.campaign = campaign;
    }

    @Override
    public void showDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        // Uses customNativeHandler rather than nativeHandler, matching the custom-layout listener
        // that starts this task.
        AdManager.customNativeHandler.registerView(adView, campaign);
    }
}
