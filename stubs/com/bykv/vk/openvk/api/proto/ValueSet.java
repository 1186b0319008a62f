// Stand-in for the ad SDK's bridge protocol (outside code, not served here): values by slot.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    int intValue(int key);

    boolean booleanValue(int key);

    <T> T objectValue(int key, Class<T> type);
}
