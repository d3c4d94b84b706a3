// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: the ad listener, all callbacks do nothing.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
