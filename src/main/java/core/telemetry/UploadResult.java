package core.telemetry;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Kind 0 turns a result into an upload-failure message; any other kind returns value unchanged.
 */
public final class UploadResult implements Function0 {
    public final int kind;
    public final Object value;

    public UploadResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0: {
                // value holds a Result; report its failure, if any
                Throwable exceptionOrNull = m7.f_2.a(value);
                // When there is no failure the concatenation receives null instead of a
                // description.
                return StringsKt.concat("Report upload failed: ", exceptionOrNull != null ? okhttp3.internal.platform.k_2.T(exceptionOrNull) : null);
            }
            default:
                return value;
        }
    }
}
