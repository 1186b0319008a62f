/*
 * Adapts a Bridge into the play-again Callback: onConditionReturn sends code 123101 with the
 * returned Bundle at index 0. A null bridge is swapped for ValueSetUtil.EMPTY_BRIDGE in the
 * constructor, so onConditionReturn needs no null check.
 */
package com.bytedance.sdk.openadsdk.rewardvideo.playagain.callback;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import util.ValueSetUtil;

public class PlayAgainCallbackBridge implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge bridge;

    public PlayAgainCallbackBridge(Bridge bridge) {
        this.bridge = bridge != null ? bridge : ValueSetUtil.EMPTY_BRIDGE;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        final ValueSetUtil builder = ValueSetUtil.builder(1);
        builder.putBundle(0, bundle);
        bridge.call(
                123101,
                builder.build(),
                Void.class
        );
    }
}
