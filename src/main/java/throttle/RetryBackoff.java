/*
 * Holds backoff settings: an initial delay of one second that callers can change, a cap of one
 * day, and a factor of 2.0; nothing here computes a delay.
 */
package throttle;

import java.util.concurrent.TimeUnit;

public final class RetryBackoff {
    public final long maxIntervalMs;
    public final double backoffFactor;
    public long initialDelayMs;

    public RetryBackoff() {
        long timeUnit = TimeUnit.SECONDS.toMillis((1L));
        TimeUnit timeUnit2 = TimeUnit.DAYS;
        this.initialDelayMs = timeUnit;
        this.maxIntervalMs = timeUnit2.toMillis((1L));
        this.backoffFactor = 2.0;
    }
}
