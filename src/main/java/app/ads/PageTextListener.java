/*
 * Records the visible page of the Learn_Activty pager in activity.currentPage and sets the button
 * text. NextButtonClickListener reads that text to decide between moving on and finishing.
 */
package app.ads;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valbevex.fortiktok.Learn_Activty;

public class PageTextListener implements ViewPager.OnPageChangeListener {

    public final TextView pageButton;
    public final Learn_Activty activity;

    public PageTextListener(Learn_Activty activity, TextView pageButton) {
        this.activity = activity;
        this.pageButton = pageButton;
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // The update happens during scrolling, not only once a page settles, so the text changes
        // as soon as the pager moves.
        activity.currentPage = position;

        // Index 4 is treated as the last page. Changing the page count means changing this number.
        if (activity.currentPage == 4) {
            pageButton.setText("Finish");
        } else {
            pageButton.setText("Next");
        }
    }
}
