// Stand-in for Google Mobile Ads (pre-v20 API), not the real SDK: the reward of a watched video
// (the app only passes it around).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
