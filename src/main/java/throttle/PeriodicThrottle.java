/*
 * Cycles through windows measured from a persisted start time. Each cycle lasts executableMs +
 * blockedMs: its first executableMs are blocked and the remaining blockedMs are allowed. The start
 * time lives in a LongPreference under a fixed key, so every instance shares one clock, and reset
 * or canExecute stamps it with the current time whenever it reads as 0.
 */
package throttle;

import core.telemetry.TelemetryHolder;


import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

import preferences.LongPreference;

public final class PeriodicThrottle extends Throttle {
    public final long executableMs;
    public final long blockedMs;
    public final LongPreference firstExecutionStore;

    public final long getFirstExecutionMs2() {
        KProperty property = PROPERTIES[0];
        LongPreference preference = this.firstExecutionStore;
        return preference.getValue(this, property);
    }

    public PeriodicThrottle(long executableMs, long blockedMs) {
        this.executableMs = executableMs;
        this.blockedMs = blockedMs;
        this.firstExecutionStore = new LongPreference("throttle.premium_icon.first_execution_ms");
    }

    @Override
    public final void reset() {
        if (this.getFirstExecutionMs2() == 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            KProperty property = PROPERTIES[0];
            this.firstExecutionStore.setValue(this, property, currentTimeMillis);
        }
    }

    @Override
    public final boolean canExecute() {
        if (this.getFirstExecutionMs2() == 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            KProperty property = PROPERTIES[0];
            this.firstExecutionStore.setValue(this, property, currentTimeMillis);
        }
        // Time alternates between a blocked window and an executable window.
        long diff = System.currentTimeMillis() - this.getFirstExecutionMs2();
        long executableInterval = this.executableMs + this.blockedMs;
        // For example, with executableMs 1000 and blockedMs 3000, 5500 ms after the start gives
        // 5500 % 4000 = 1500, which is at least 1000, so execution is allowed; at 4500 the
        // remainder is 500, which blocks. If both durations are 0, the modulo throws
        // ArithmeticException.
        long currentPeriod = diff % executableInterval;
        boolean canExecute = currentPeriod >= this.executableMs;
        // The details are passed as a Function0, so the text is built in its invoke method rather
        // than here.
        TelemetryHolder.getInstance().logVerbose("Throttle", "canExecute", new ThrottleLogMessage(this, currentPeriod, canExecute));
        return canExecute;
    }

    public static final KProperty[] PROPERTIES = new KProperty[] {
        new MutablePropertyReference1Impl(PeriodicThrottle.class, "firstExecutionMs", "getFirstExecutionMs()J", 0)
    };
}
