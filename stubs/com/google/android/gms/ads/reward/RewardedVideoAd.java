// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: a rewarded video, ready once loaded;
// an instance comes from MobileAds.getRewardedVideoAdInstance(Context).
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();
}
