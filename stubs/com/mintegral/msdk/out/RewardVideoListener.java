// Stand-in for the Mintegral SDK, not the real SDK: callbacks of a reward video.
package com.mintegral.msdk.out;

public interface RewardVideoListener {

    void onLoadSuccess(String unitId);

    void onVideoLoadSuccess(String unitId);

    void onVideoLoadFail(String errorMsg);

    void onAdShow();

    void onShowFail(String errorMsg);

    void onVideoAdClicked(String unitId);

    void onVideoComplete(String unitId);

    void onEndcardShow(String unitId);

    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);
}
