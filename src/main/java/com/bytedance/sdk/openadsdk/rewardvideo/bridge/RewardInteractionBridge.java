/*
 * Maps integer-coded calls onto a RewardAdInteractionListener, one code per method from 121101
 * (onAdShow) to 121108 (onSkippedVideo). Two codes carry data: 121106 and 121107 read their
 * arguments from fixed indexes of the passed ValueSet. After the switch every call, matched or
 * not, goes to onCallExtension, and null is always returned.
 */
package com.bytedance.sdk.openadsdk.rewardvideo.bridge;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import util.ValueSetUtil;

public class RewardInteractionBridge implements Bridge {
    private final TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    private ValueSet valueSet;

    public RewardInteractionBridge(TTRewardVideoAd.RewardAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        this.valueSet = ValueSetUtil.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnClass) {
        // A null listener ends the call here, skipping onCallExtension as well.
        if(interactionListener == null) {
            return null;
        }
        switch (type) {
            case 121101:
                interactionListener.onAdShow();
                break;
            case 121102:
                interactionListener.onAdVideoBarClick();
                break;
            case 121103:
                interactionListener.onAdClose();
                break;
            case 121104:
                interactionListener.onVideoComplete();
                break;
            case 121105:
                interactionListener.onVideoError();
                break;
            case 121106: {
                // Index layout: 0 whether the reward was verified, 1 amount, 2 reward name, 3
                // error code, 4 error message; a sender must fill them in this order.
                final boolean rewardVerify = values.booleanValue(0);
                final int rewardAmount = values.intValue(1);
                final String rewardName = values.objectValue(2, String.class);
                final int errorCode = values.intValue(3);
                final String errorMessage = values.objectValue(4, String.class);
                interactionListener.onRewardVerify(rewardVerify, rewardAmount, rewardName, errorCode, errorMessage);
                break;
            }
            case 121107: {
                final boolean rewardVerify = values.booleanValue(0);
                // Here index 1 is a reward type rather than an amount, and index 2 holds a Bundle
                // of extra details.
                final int rewardType = values.intValue(1);
                final Bundle extraInfo = values.objectValue(2, Bundle.class);
                interactionListener.onRewardArrived(rewardVerify, rewardType, extraInfo);
                break;
            }
            case 121108: {
                interactionListener.onSkippedVideo();
                break;
            }
        }
        onCallExtension(type, values, returnClass);
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }

    /**
     * Empty hook for subclasses, called for each code after the switch.
     */
    protected void onCallExtension(int type, ValueSet values, Class returnClass) {

    }
}
