/*
 * ViewPager adapter that turns an array of drawable ids into one ImageView page each. The page
 * view itself is the key object, so isViewFromObject compares views directly.
 */
package app.core.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * One full-size image page per drawable id, in the order given (Learn_Activty's five screens).
 */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * The array is kept without copying, so changes to it alter the pages. notifyDataSetChanged
     * must be called after any change.
     */
    public final int[] images;

    public ImagePagerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the view itself as the page key.
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches each image to fill the page and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(images[position]);
        // The page must be added to the container before it is returned, or the pager shows
        // nothing.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the ImageView returned by instantiateItem, so removing it frees that page.
        container.removeView((View) object);
    }
}
