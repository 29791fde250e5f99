/*
 * Allows execution once intervalMs has strictly passed since an event time fixed at construction;
 * an event time of zero or below always blocks.
 */
package throttle;

public final class TimeSinceEventThrottle extends Throttle {
    public final long lastEventMs;
    public final long intervalMs;

    public TimeSinceEventThrottle(long lastEventMs, long intervalMs) {
        this.lastEventMs = lastEventMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public final boolean canExecute() {
        return this.lastEventMs > 0 && System.currentTimeMillis() > this.lastEventMs + this.intervalMs;
    }

    @Override
    public final String toString() {
        String canExecute = this.canExecute() ? "true" : "false";
        return "TimeSinceEventThrottle: canExecute="+canExecute;
    }
}
