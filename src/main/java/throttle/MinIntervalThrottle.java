/*
 * Allows execution once more than intervalMs has passed since the last reset. That time is
 * persisted in a LongPreference named after key, so instances with the same key share it. reset
 * stamps the current time; canExecute only reads it.
 */
package throttle;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import preferences.LongPreference;

public final class MinIntervalThrottle extends Throttle {
    public final String key;
    public final long intervalMs;
    public final LongPreference lastExecutionStore;

    public MinIntervalThrottle(String key, long intervalMs) {
        this.key = key;
        this.intervalMs = intervalMs;
        this.lastExecutionStore = new LongPreference("throttle." + key + ".last_execution");
    }

    @Override
    public final void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        KProperty property = PROPERTIES[0];
        this.lastExecutionStore.setValue(this, property, currentTimeMillis);
    }

    @Override
    public final boolean canExecute() {
        long currentTimeMillis = System.currentTimeMillis();
        KProperty property = PROPERTIES[0];
        // The comparison is strict: with an interval of 1000 and a last reset at 5000, time 6000
        // is still blocked and 6001 is allowed. If the store holds 0, execution is allowed once
        // the current time exceeds intervalMs.
        return currentTimeMillis > this.lastExecutionStore.getValue(this, property) + this.intervalMs;
    }

    @Override
    public final String toString() {
        String canExecute = this.canExecute() ? "true" : "false";
        return "MinIntervalThrottle:"+this.key+": canExecute="+canExecute;
    }

    public static final KProperty[] PROPERTIES = new KProperty[]{
        new MutablePropertyReference1Impl(MinIntervalThrottle.class, "lastExecutionMs", "getLastExecutionMs()J", 0)
    };
}
