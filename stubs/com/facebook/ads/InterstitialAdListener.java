// Stand-in for Facebook Audience Network, not the real SDK: callbacks of an interstitial.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
