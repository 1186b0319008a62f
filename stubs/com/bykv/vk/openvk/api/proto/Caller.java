// Stand-in for the ad SDK's bridge protocol (outside code, not served here): one typed call.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
    <T> T call(int type, ValueSet values, Class<T> returnClass);
}
