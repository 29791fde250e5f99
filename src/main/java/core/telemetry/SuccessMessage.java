package core.telemetry;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 reports a no-op and any other kind reports success, both with the elapsed time.
 */
public final class SuccessMessage implements Function0 {
    public final int kind;
    public final long elapsed;

    public SuccessMessage(int kind, long elapsed) {
        this.kind = kind;
        this.elapsed = elapsed;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "no-op: ".concat(okhttp3.internal.platform.k_2.W(this.elapsed));
            default:
                return "success: ".concat(okhttp3.internal.platform.k_2.W(this.elapsed));
        }
    }
}
