// Stand-in for the ad SDK's bridge protocol (outside code, not served here): a caller that also
// exposes its own values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
    ValueSet values();
}
