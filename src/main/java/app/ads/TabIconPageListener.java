/*
 * Keeps MainActivity's six tab icons in step with the view pager. On each page selection it sets
 * every icon's background: the selected page gets its highlighted drawable ending in _2, and the
 * rest get their plain drawable. Pages 0 to 5 map to home, earn, followers, like, comment and
 * share, in that order. Positions outside that range change no icon, and the scroll callbacks do
 * nothing.
 */
package app.ads;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.valbevex.fortiktok.MainActivity;
import com.valbevex.fortiktok.R;

public class TabIconPageListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public TabIconPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The log line runs for every selection, including positions that match no branch.
        Log.d("page", "onPageSelected: " + position);

        // Every branch resets all six icons, so the previously highlighted tab returns to its
        // plain drawable. For example, going from page 3 to page 0 swaps like_2 back to like_03
        // and home to home_2.
        if (position == 0) {
            activity.homeIcon.setBackground(activity.getResources().getDrawable(R.drawable.home_2));
            activity.earnIcon.setBackground(activity.getResources().getDrawable(R.drawable.earn));
            activity.followerIcon.setBackground(activity.getResources().getDrawable(R.drawable.followers));
            activity.likeIcon.setBackground(activity.getResources().getDrawable(R.drawable.like_03));
            activity.commentIcon.setBackground(activity.getResources().getDrawable(R.drawable.comment));
            activity.shareIcon.setBackground(activity.getResources().getDrawable(R.drawable.share));
        } else if (position == 1) {
            activity.homeIcon.setBackground(activity.getResources().getDrawable(R.drawable.home));
            activity.earnIcon.setBackground(activity.getResources().getDrawable(R.drawable.earn_2));
            activity.followerIcon.setBackground(activity.getResources().getDrawable(R.drawable.followers));
            activity.likeIcon.setBackground(activity.getResources().getDrawable(R.drawable.like_03));
            activity.commentIcon.setBackground(activity.getResources().getDrawable(R.drawable.comment));
            activity.shareIcon.setBackground(activity.getResources().getDrawable(R.drawable.share));
        } else if (position == 2) {
            activity.homeIcon.setBackground(activity.getResources().getDrawable(R.drawable.home));
            activity.earnIcon.setBackground(activity.getResources().getDrawable(R.drawable.earn));
            activity.followerIcon.setBackground(activity.getResources().getDrawable(R.drawable.followers_2));
            activity.likeIcon.setBackground(activity.getResources().getDrawable(R.drawable.like_03));
            activity.commentIcon.setBackground(activity.getResources().getDrawable(R.drawable.comment));
            activity.shareIcon.setBackground(activity.getResources().getDrawable(R.drawable.share));
        } else if (position == 3) {
            activity.homeIcon.setBackground(activity.getResources().getDrawable(R.drawable.home));
            activity.earnIcon.setBackground(activity.getResources().getDrawable(R.drawable.earn));
            activity.followerIcon.setBackground(activity.getResources().getDrawable(R.drawable.followers));
            activity.likeIcon.setBackground(activity.getResources().getDrawable(R.drawable.like_2));
            activity.commentIcon.setBackground(activity.getResources().getDrawable(R.drawable.comment));
            activity.shareIcon.setBackground(activity.getResources().getDrawable(R.drawable.share));
        } else if (position == 4) {
            activity.homeIcon.setBackground(activity.getResources().getDrawable(R.drawable.home));
            activity.earnIcon.setBackground(activity.getResources().getDrawable(R.drawable.earn));
            activity.followerIcon.setBackground(activity.getResources().getDrawable(R.drawable.followers));
            activity.likeIcon.setBackground(activity.getResources().getDrawable(R.drawable.like_03));
            activity.commentIcon.setBackground(activity.getResources().getDrawable(R.drawable.comment_2));
            activity.shareIcon.setBackground(activity.getResources().getDrawable(R.drawable.share));
        } else if (position == 5) {
            activity.homeIcon.setBackground(activity.getResources().getDrawable(R.drawable.home));
            activity.earnIcon.setBackground(activity.getResources().getDrawable(R.drawable.earn));
            activity.followerIcon.setBackground(activity.getResources().getDrawable(R.drawable.followers));
            activity.likeIcon.setBackground(activity.getResources().getDrawable(R.drawable.like_03));
            activity.commentIcon.setBackground(activity.getResources().getDrawable(R.drawable.comment));
            activity.shareIcon.setBackground(activity.getResources().getDrawable(R.drawable.share_2));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
