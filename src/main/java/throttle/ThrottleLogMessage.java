/*
 * On invoke, builds the verbose log line for a PeriodicThrottle check: the stored start as ISO
 * time, the position in the cycle in seconds, and the decision.
 */
package throttle;


import core.telemetry.TelemetryHelpers;
import kotlin.jvm.functions.Function0;

public final class ThrottleLogMessage implements Function0 {
    public final PeriodicThrottle throttle;
    public final long periodMs;
    public final boolean canExecute;

    public ThrottleLogMessage(PeriodicThrottle throttle, long periodMs, boolean canExecute) {
        this.throttle = throttle;
        this.periodMs = periodMs;
        this.canExecute = canExecute;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("firstExecutionMs: ");
        sb.append(TelemetryHelpers.isoTime(this.throttle.getFirstExecutionMs2()));
        sb.append("; currentPeriod (seconds): ");
        // Integer division truncates, so 1500 ms shows as 1.
        sb.append(this.periodMs / 1000L);
        sb.append("; canExecute: ");
        sb.append(this.canExecute);
        return sb.toString();
    }
}
