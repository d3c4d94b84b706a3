/*
 * Advances the Learn_Activty pager one page past activity.currentPage. When the button reads
 * "Finish", it also disables the button, shows the ad loading dialog and shows the Mintegral
 * interstitial.
 */
package app.ads;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valbevex.fortiktok.Learn_Activty;

public class NextButtonClickListener implements View.OnClickListener {

    public final Learn_Activty activity;
    public final ViewPager pager;
    public final TextView button;

    public NextButtonClickListener(Learn_Activty activity, ViewPager pager, TextView button) {
        this.activity = activity;
        this.pager = pager;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        pager.setCurrentItem(activity.currentPage + 1);

        if (button.getText().equals("Finish")) {
            // Disabling the button stops repeat taps from showing the interstitial twice.
            button.setEnabled(false);
            AdManager.showAdLoadingDialog(activity);
            activity.mintegralInterstitial.show();
        }
    }
}
