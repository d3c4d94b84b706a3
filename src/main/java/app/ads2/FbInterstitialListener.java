/*
 * Facebook interstitial callbacks for a LikeFragment: each event is logged under the fragment's
 * tag, and the load, failure and dismissal events decide what the fragment does next through its
 * static helpers.
 */
package app.ads2;

import android.util.Log;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialListener implements InterstitialAdListener {
    public final LikeFragment host;

    public FbInterstitialListener(LikeFragment likeFragment) {
        host = likeFragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The loading dialog is closed before handing over to the fragment's
        // attachInterstitialListener, so a failed load does not leave the progress showing.
        AdManager.dismissProgress();
        LikeFragment.attachInterstitialListener(host);
        Log.e(LikeFragment.getTag(host), "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(LikeFragment.getTag(host), "Interstitial ad is loaded and ready to be displayed!");
        AdManager.dismissProgress();
        // The ad is shown as soon as it loads, so the only wait the user sees is the load itself.
        LikeFragment.getInterstitial(host).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(LikeFragment.getTag(host), "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(LikeFragment.getTag(host), "Interstitial ad impression logged!");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(LikeFragment.getTag(host), "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(LikeFragment.getTag(host), "Interstitial ad dismissed.");
        // The likes screen opens only once the ad has been closed.
        LikeFragment.openLikes(host);
    }
}
