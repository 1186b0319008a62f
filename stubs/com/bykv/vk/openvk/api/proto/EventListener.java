// Stand-in for the ad SDK's bridge protocol (outside code, not served here): hears SDK events.
package com.bykv.vk.openvk.api.proto;

public interface EventListener {
    void onEvent(int type, ValueSet values);
}
