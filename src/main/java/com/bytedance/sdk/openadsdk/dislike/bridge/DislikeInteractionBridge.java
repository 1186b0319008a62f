/*
 * Turns integer-coded calls into callbacks on a DislikeInteractionCallback: 244101 calls onShow,
 * 244102 reads position, chosen text and a flag from indexes 0, 1 and 2 for onSelected, and 244103
 * calls onCancel. Every call then reaches onCallExtension, and null is returned.
 */
package com.bytedance.sdk.openadsdk.dislike.bridge;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdDislike;

import util.ValueSetUtil;

public class DislikeInteractionBridge implements Bridge {
    private final TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private ValueSet valueSet;

    public DislikeInteractionBridge(TTAdDislike.DislikeInteractionCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
        this.valueSet = ValueSetUtil.EMPTY_VALUES;
    }

    @Override
    public <T> T call(int type, ValueSet values, Class<T> returnClass) {
        // Without a callback the method returns before onCallExtension, so subclasses see nothing
        // either.
        if(dislikeCallback == null) {
            return null;
        }
        switch (type) {
            case 244101: {
                dislikeCallback.onShow();
                break;
            }
            case 244102: {
                final int position = values.intValue(0);
                final String value = values.objectValue(1, String.class);
                final boolean enforce = values.booleanValue(2);
                dislikeCallback.onSelected(position, value, enforce);
                break;
            }
            case 244103: {
                dislikeCallback.onCancel();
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
     * Empty hook run after the switch for every code, known or not, for subclasses to handle extra
     * codes.
     */
    protected void onCallExtension(int type, ValueSet values, Class returnClass) {

    }
}
