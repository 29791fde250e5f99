// Stand-in name for kotlin.Result (R8-renamed in the decompiled code): holds Result's inner value; getOrThrow unwraps it.
package m7;

import kotlin.ResultKt;

public final class f_2 {
    public final Object value;

    public f_2(Object value) {
        this.value = value;
    }

    public final Object getOrThrow() {
        ResultKt.throwOnFailure(value);
        return value;
    }
}
