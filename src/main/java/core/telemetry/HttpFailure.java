package core.telemetry;

import kotlin.jvm.functions.Function0;

/**
 * Lazily builds a failure message from the elapsed time and HTTP status.
 */
public final class HttpFailure implements Function0 {
    public final int kind;
    public final long elapsed;
    public final int statusCode;

    public HttpFailure(long elapsed, int statusCode, int kind) {
        this.kind = kind;
        this.elapsed = elapsed;
        this.statusCode = statusCode;
    }

    @Override
    public final Object invoke() {
        // Every kind yields the same text, so the value of kind does not change the result.
        switch (this.kind) {
            case 0:
                // For example a status of 503 ends the message with "(HTTP 503)".
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            case 1:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            case 2:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            case 3:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            case 4:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            case 5:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            case 6:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
            default:
                return "failure: " + okhttp3.internal.platform.k_2.W(this.elapsed) + " (HTTP " + this.statusCode + ")";
        }
    }
}
