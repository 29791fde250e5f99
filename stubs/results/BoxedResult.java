// Stand-in for a boxed kotlin.Result, which Java cannot make: holds Result's inner value (the value, or the failure that
// ResultKt.createFailure made); getOrThrow unwraps it.
package results;

import kotlin.ResultKt;

public final class BoxedResult {
    public final Object value;

    public BoxedResult(Object value) {
        this.value = value;
    }

    public final Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
