package com.bytedance.sdk.openadsdk.core;

import com.bykv.vk.openvk.api.proto.Caller;

/**
 * The SDK core's table of callers, handed to {@link CoreBridge#setBridge}.
 */
public interface BridgeRegistry {
    /**
     * May answer null for a key it does not hold, and calls forwarded through it then return null.
     */
    Caller get(int key);
}
