// Stand-in name for kotlin's lazy (SynchronizedLazyImpl, renamed in the decompiled code), as the help search preference names it.
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends m7.h {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
