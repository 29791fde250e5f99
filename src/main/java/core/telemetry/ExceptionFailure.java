package core.telemetry;

import kotlin.jvm.functions.Function0;

/**
 * Message for a failure caused by an exception, including the elapsed time.
 */
public final class ExceptionFailure implements Function0 {
    public final long elapsed;
    public final Throwable error;

    public ExceptionFailure(long elapsed, Throwable error) {
        this.elapsed = elapsed;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (" + okhttp3.internal.platform.k_2.T(this.error) + ")";
    }
}
