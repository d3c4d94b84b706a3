package app.ads2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ads.ImageLoadTask;

import com.mintegral.msdk.out.Campaign;

/**
 * Loads one image for the top native ad, then shows it in imageView4 and registers the whole ad
 * view with EarnFragment.mNtvAdtop.
 */
public class MintegralNativeImageTaskAlt extends ImageLoadTask {
    public final View view;
    public final ImageView imageView4;
    public final Campaign campaign;
    public final MintegralNativeListenerAlt listener;

    public MintegralNativeImageTaskAlt(MintegralNativeListenerAlt listener, String url, ImageView imageView, ImageView imageView4, View view, Campaign campaign) {
        super(url, imageView);
        this.listener = listener;
        this.imageView4 = imageView4;
        this.view = view;
        this.campaign = campaign;
    }

    @Override
    public void showDrawable(Drawable drawable) {
        imageView4.setImageDrawable(drawable);
        EarnFragment.mNtvAdtop.registerView(view, campaign);
    }
}
