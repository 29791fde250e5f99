// Stand-in name for kotlin's lazy (SynchronizedLazyImpl, renamed in the decompiled code).
package core;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends m7.h {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
