/*
 * Handles an Audience Network native ad for the URL screen; the ad itself is read from
 * Url_Activity's static nativeAd field. On load it hides the loading view and lets
 * Url_Activity.populateNativeAd build the ad into the container. On error it calls
 * Url_Activity.loadAds again with the arguments this listener was built with. The other callbacks
 * only log.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.valbevex.fortiktok.Url_Activity;

public class FacebookNativeContainerListener implements NativeAdListener {
    public final Url_Activity urlActivity;
    public final Activity activity;
    public final LinearLayout adContainer;
    public final LinearLayout loadingView;
    /**
     * Not read on load; it is only handed back unchanged to loadAds when loading fails.
     */
    public final boolean useFacebook;

    public FacebookNativeContainerListener(Url_Activity urlActivity, Activity activity,
                                           LinearLayout adContainer, LinearLayout loadingView,
                                           boolean useFacebook) {
        this.urlActivity = urlActivity;
        this.activity = activity;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.useFacebook = useFacebook;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Only the ad currently in the static field is shown, so a late callback from an older ad
        // leaves both the container and the loading view untouched.
        if (Url_Activity.nativeAd == null || Url_Activity.nativeAd != ad) {
            return;
        }
        // Hidden before populateNativeAd runs, so the ad takes the placeholder's place.
        loadingView.setVisibility(View.GONE);

        Url_Activity.populateNativeAd(Url_Activity.nativeAd, activity, adContainer);

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // Same arguments, useFacebook unchanged, so any stop condition for retries is decided inside
        // loadAds.
        Url_Activity.loadAds(urlActivity, activity, adContainer, loadingView, useFacebook);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
