package app.ads2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ads.ImageLoadTask;

import com.mintegral.msdk.out.Campaign;

/**
 * Loads one image for the bottom native ad, then shows it in imageView3 and registers the whole ad
 * view with EarnFragment.mNtvAdbottom.
 */
public class MintegralNativeImageTask extends ImageLoadTask {
    public final View view;
    public final ImageView imageView3;
    public final Campaign campaign;
    public final MintegralNativeListener listener;

    public MintegralNativeImageTask(MintegralNativeListener listener, String url, ImageView imageView, ImageView imageView3, View view, Campaign campaign) {
        super(url, imageView);
        this.listener = listener;
        this.imageView3 = imageView3;
        this.view = view;
        this.campaign = campaign;
    }

    @Override
    public void showDrawable(Drawable drawable) {
        imageView3.setImageDrawable(drawable);
        EarnFragment.mNtvAdbottom.registerView(view, campaign);
    }
}
