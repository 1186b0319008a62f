/*
 * Drives the ad SDK's bridge classes directly with numeric call types and positional slot values.
 * Each callback is recorded as a string in heard, and the list is compared in order. Every test
 * first restarts the app, so CoreBridge's singleton and the SDK's init flag start cleared. The
 * tests cover CoreBridge answering fixed queries and forwarding to a registry, lifecycle events
 * reaching registered listeners, and the dislike, reward and play-again bridges unpacking slots
 * into listener calls, null listeners included.
 */
package com.telsaria.pygarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.core.CoreBridge;
import com.bytedance.sdk.openadsdk.dislike.bridge.DislikeInteractionBridge;
import com.bytedance.sdk.openadsdk.rewardvideo.bridge.RewardInteractionBridge;
import com.bytedance.sdk.openadsdk.rewardvideo.bridge.RewardPlayAgainBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad SDK's bridges, called with type codes and slot values as the SDK core calls them. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Callbacks in arrival order. assertHeard compares the list and then empties it, so each check
     * sees only events since the last check.
     */
    private final List<String> heard = new ArrayList<>();
    private MyApplication app;

    @Before
    public void freshProcess() {
        app = AppTesting.restart();
    }

    /** Values by slot, as the SDK core sends them. */
    private static ValueSet slots(Object... values) {
        // Slot i is values[i], and slots past the end read 0, false or null. A present slot of the
        // wrong class throws ClassCastException instead of reading a default, unlike ValueSetUtil.
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                return key < values.length ? (Integer) values[key] : 0;
            }

            @Override
            public boolean booleanValue(int key) {
                return key < values.length && (Boolean) values[key];
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                return key < values.length ? type.cast(values[key]) : null;
            }
        };
    }

    private void assertHeard(String... expected) {
        assertEquals(Arrays.asList(expected), heard);
        heard.clear();
    }

    @Test
    public void coreBridgeAnswersAndForwardsToTheRegistry() {
        CoreBridge core = CoreBridge.getInstance();
        assertSame(core, CoreBridge.getInstance());
        assertSame(core, core.call(2, slots(), CoreBridge.class));
        // Value slot 10000 holds the int 5; another slot, or an object read of it as a String,
        // gives the default.
        assertEquals(5, core.values().intValue(10000));
        assertEquals(0, core.values().intValue(10001));
        assertNull(core.values().objectValue(10000, String.class));
        // Once the SDK is initialised with the app, type 3 returns that same Context.
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("app").build());
        assertSame(app, core.call(3, slots(), Context.class));

        // With no registry set, forwarding types return null.
        assertNull(core.call(5, slots(7), String.class));
        assertNull(core.call(10, slots(4), Caller.class));
        Caller caller = new Caller() {
            @Override
            public <T> T call(int type, ValueSet values, Class<T> returnClass) {
                return returnClass.cast("answer " + type + " " + values.intValue(0));
            }
        };
        core.setBridge(key -> key == 4 ? caller : null);
        // Types 4 to 8 all reach the caller at key 4 with the slots passed unchanged; type 6 with
        // slots(7) yields "answer 6 7".
        for (int type = 4; type <= 8; type++) {
            assertEquals("answer " + type + " 7", core.call(type, slots(7), String.class));
        }
        // Type 10 looks up the registry with the int in slot 0: key 4 finds the caller, and key 3
        // finds nothing.
        assertSame(caller, core.call(10, slots(4), Caller.class));
        assertNull(core.call(10, slots(3), Caller.class));
        core.setBridge(key -> null);
        assertNull(core.call(4, slots(7), String.class));
    }

    @Test
    public void registeredListenersHearTheAppComeToTheFrontAndGoToTheBack() {
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("app").build());
        CoreBridge core = CoreBridge.getInstance();
        // Type 9 registers the EventListener in slot 0, while a slot holding anything else is
        // ignored without an exception.
        core.call(9, slots((EventListener) (type, values) -> heard.add("event " + type)), Void.class);
        core.call(9, slots("not a listener"), Void.class);

        // Setting up this activity is the process's first start and sends type 1. Pausing and
        // stopping it sends type 0.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertHeard("event 1");
        controller.pause().stop();
        assertHeard("event 0");
    }

    @Test
    public void dislikeBridgePassesEachEventToTheCallbackThenTheExtension() {
        TTAdDislike.DislikeInteractionCallback callback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                heard.add("show");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                heard.add("selected " + position + " " + value + " " + enforce);
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }
        };
        // Runs the same calls with a real callback and then with null. On the null pass nothing
        // may throw or reach the extension hook, which the final empty assertHeard checks.
        for (TTAdDislike.DislikeInteractionCallback target : Arrays.asList(callback, null)) {
            Bridge bridge = new DislikeInteractionBridge(target) {
                @Override
                protected void onCallExtension(int type, ValueSet values, Class returnClass) {
                    heard.add("extension " + type);
                }
            };
            // 244101 is show, 244102 is selected (slot 0 position, slot 1 value, slot 2 enforce),
            // and 244103 is cancel. Each reaches the callback first and onCallExtension second.
            assertNull(bridge.call(244101, slots(), Void.class));
            bridge.call(244102, slots(2, "boring", true), Void.class);
            bridge.call(244103, slots(), Void.class);
            if (target != null) {
                assertHeard("show", "extension 244101", "selected 2 boring true", "extension 244102",
                        "cancel", "extension 244103");
            }
        }
        assertHeard();
    }

    @Test
    public void rewardBridgePassesEachEventToTheListener() {
        TTRewardVideoAd.RewardAdInteractionListener listener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                heard.add("show");
            }

            @Override
            public void onAdVideoBarClick() {
                heard.add("bar click");
            }

            @Override
            public void onAdClose() {
                heard.add("close");
            }

            @Override
            public void onVideoComplete() {
                heard.add("complete");
            }

            @Override
            public void onVideoError() {
                heard.add("error");
            }

            @Override
            public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
                heard.add("verify " + verify + " " + amount + " " + name + " " + code + " " + msg);
            }

            @Override
            public void onRewardArrived(boolean valid, int type, Bundle extra) {
                heard.add("arrived " + valid + " " + type + " " + extra.getString("k"));
            }

            @Override
            public void onSkippedVideo() {
                heard.add("skipped");
            }
        };
        Bundle extra = new Bundle();
        extra.putString("k", "v");
        Bridge bridge = new RewardInteractionBridge(listener);
        // Types 121101 to 121105 map in order to show, bar click, close, complete and error, and
        // are called with empty slots.
        for (int type = 121101; type <= 121105; type++) {
            bridge.call(type, slots(), Void.class);
        }
        // Reward verify reads slots 0 to 4 as verify, amount, name, code and message.
        bridge.call(121106, slots(true, 10, "coins", 0, "ok"), Void.class);
        // Reward arrived reads valid, type and the extra Bundle from slots 0 to 2.
        bridge.call(121107, slots(true, 1, extra), Void.class);
        bridge.call(121108, slots(), Void.class);
        assertHeard("show", "bar click", "close", "complete", "error", "verify true 10 coins 0 ok",
                "arrived true 1 v", "skipped");
        // With a null listener, a call does nothing and returns null.
        assertNull(new RewardInteractionBridge(null).call(121101, slots(), Void.class));
    }

    @Test
    public void playAgainBridgeAsksTheControllerAndHandsTheConditionBack() {
        // This controller replies synchronously, so the condition Bundle comes back before call
        // returns.
        TTRewardVideoAd.RewardAdPlayAgainController controller = (type, callback) -> {
            heard.add("condition " + type);
            Bundle bundle = new Bundle();
            bundle.putString("k", "again");
            callback.onConditionReturn(bundle);
        };
        // Stands in for the side that receives the condition, logging the type it is called with
        // and the k value of the Bundle in slot 0.
        Bridge receiver = new Bridge() {
            @Override
            public <T> T call(int type, ValueSet values, Class<T> returnClass) {
                heard.add(type + " " + values.objectValue(0, Bundle.class).getString("k"));
                return null;
            }

            @Override
            public ValueSet values() {
                return null;
            }
        };
        // 122101 gives the controller slot 0 as its type and slot 1 as the bridge to reply on. The
        // reply arrives as type 123101 with the Bundle in slot 0.
        new RewardPlayAgainBridge(controller).call(122101, slots(3, receiver), Void.class);
        assertHeard("condition 3", "123101 again");
        // Without a reply bridge in slot 1, the controller still runs and its condition is dropped
        // without error.
        new RewardPlayAgainBridge(controller).call(122101, slots(4), Void.class);
        assertHeard("condition 4");
        // A null controller returns null and never calls the receiver, which leaves heard empty.
        assertNull(new RewardPlayAgainBridge(null).call(122101, slots(5, receiver), Void.class));
        assertTrue(heard.isEmpty());
    }
}
