/*
 * Loads the image for a Mintegral native ad through ImageLoadTask. When the drawable arrives,
 * showDrawable sets it on the icon view and only then registers the ad view with
 * AdManager.nativeHandler for the campaign. Registration therefore waits until the image is
 * fetched.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.mintegral.msdk.out.Campaign;

public class MintegralIconLoadTask extends ImageLoadTask {
    public final MintegralNativeAdListener parent;
    public final ImageView iconView;
    public final View adView;
    public final Campaign campaign;

    public MintegralIconLoadTask(MintegralNativeAdListener parent,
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
        // Registration uses the whole ad view and the campaign captured at construction.
        AdManager.nativeHandler.registerView(adView, campaign);
    }
}
