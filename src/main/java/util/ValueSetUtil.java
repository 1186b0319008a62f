/*
 * Collects values in a SparseArray keyed by slot number through chained put calls. build() turns a
 * copy of them into a read-only ValueSet, so one builder can produce several independent
 * snapshots. EMPTY_BRIDGE answers every call with null and hands out EMPTY_VALUES.
 */
package util;

import android.os.Bundle;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Builds the slot-indexed value sets that bridges exchange. A slot that is absent, or holds a
 * value of another class, reads back as 0, false or null.
 */
public final class ValueSetUtil {
    public static final ValueSet EMPTY_VALUES = builder(0).build();

    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int type, ValueSet values, Class<T> returnClass) {
            return null;
        }

        @Override
        public ValueSet values() {
            return EMPTY_VALUES;
        }
    };

    private final SparseArray<Object> slots;

    private ValueSetUtil(int capacity) {
        slots = new SparseArray<>(capacity);
    }

    public static ValueSetUtil builder() {
        // The capacity only sizes the first allocation, and the SparseArray grows past 10 as
        // needed.
        return new ValueSetUtil(10);
    }

    public static ValueSetUtil builder(int capacity) {
        return new ValueSetUtil(capacity);
    }

    public ValueSetUtil putInt(int key, int value) {
        // Putting the same key twice keeps the later value.
        slots.put(key, value);
        return this;
    }

    public ValueSetUtil putBundle(int key, Bundle value) {
        slots.put(key, value);
        return this;
    }

    public ValueSet build() {
        // The clone makes the built set a snapshot. For example, putInt(1, 5), then build(), then
        // putInt(1, 6) leaves the first set still reading 5.
        final SparseArray<Object> values = slots.clone();
        return new ValueSet() {
            @Override
            public int intValue(int key) {
                Object value = values.get(key);
                return value instanceof Integer ? (Integer) value : 0;
            }

            @Override
            public boolean booleanValue(int key) {
                Object value = values.get(key);
                // The builder has only putInt and putBundle, so no slot ever holds a Boolean, and
                // through this builder the result is false for every key.
                return value instanceof Boolean && (Boolean) value;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = values.get(key);
                // isInstance guards the cast, so asking for a String from a slot that holds a
                // Bundle yields null rather than a ClassCastException.
                return type.isInstance(value) ? type.cast(value) : null;
            }
        };
    }
}
