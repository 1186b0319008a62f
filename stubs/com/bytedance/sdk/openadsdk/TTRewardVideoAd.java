// Stand-in for the ad SDK (an ad network, not rebuilt here): only the reward ad's nested listener and play-again types.
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int type, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }
}
