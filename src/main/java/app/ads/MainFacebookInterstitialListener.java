/*
 * Facebook interstitial callbacks for MainActivity, logged under the activity's tag. A load hides
 * the progress dialog and shows the ad at once, and dismissal calls updateTabIcons. An error hides
 * the dialog and hands over to a Mintegral interstitial through setupMintegralInterstitial instead
 * of continuing directly.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.valbevex.fortiktok.MainActivity;

public class MainFacebookInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity;

    public MainFacebookInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e(MainActivity.getTag(activity), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e(MainActivity.getTag(activity), "Interstitial ad dismissed.");
        // Dismissal does not hide the progress dialog, because onAdLoaded already did so before
        // showing.
        MainActivity.updateTabIcons(activity);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        AdManager.dismissProgress();
        // Errors do not call updateTabIcons here; continuing is left to whatever follows the
        // Mintegral setup.
        MainActivity.setupMintegralInterstitial(activity);
        Log.e(MainActivity.getTag(activity), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(MainActivity.getTag(activity), "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        AdManager.dismissProgress();
        // The ad is shown as soon as it loads, and onInterstitialDismissed then moves the screen
        // on.
        MainActivity.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(MainActivity.getTag(activity), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(MainActivity.getTag(activity), "Interstitial ad impression logged!");
    }
}
