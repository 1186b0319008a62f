/*
 * Passes a play-again query from integer-coded calls to a RewardAdPlayAgainController. Code 122101
 * reads a type from index 0 and a reply Bridge from index 1, then asks the controller for its
 * condition; the controller's answer travels back through that Bridge. Other codes only reach
 * onCallExtension, and null is returned.
 */
package com.bytedance.sdk.openadsdk.rewardvideo.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.rewardvideo.playagain.callback.PlayAgainCallbackBridge;

import util.ValueSetUtil;

public class RewardPlayAgainBridge implements Bridge {

    private final TTRewardVideoAd.RewardAdPlayAgainController playAgainController;
    private ValueSet valueSet;

    public RewardPlayAgainBridge(TTRewardVideoAd.RewardAdPlayAgainController playAgainController) {
        this.playAgainController = playAgainController;
        this.valueSet = ValueSetUtil.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int method, ValueSet values, Class<T> returnClass) {
        if(playAgainController == null) {
            return null;
        }
        switch (method) {
            case 122101: {
                final int type = values.intValue(0);
                // Wrapping the reply Bridge lets the controller answer through the Callback
                // interface; a null at index 1 is replaced inside the wrapper.
                final PlayAgainCallbackBridge bridge = new PlayAgainCallbackBridge(values.objectValue(1, Bridge.class));
                playAgainController.getPlayAgainCondition(type, bridge);
                break;
            }
        }
        onCallExtension(method, values, returnClass);

        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }

    protected void onCallExtension(int method, ValueSet valueSet, Class returnCls) {
    }
}
