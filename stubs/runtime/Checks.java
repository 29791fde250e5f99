// Stand-in name for kotlin.jvm.internal.Intrinsics (renamed in the decompiled code): checkParameter is
// checkNotNullParameter.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {}

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
