// Stand-in name for kotlin's lazy (SynchronizedLazyImpl, R8-renamed in the decompiled code).
package m7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class h implements b_2 {
    private final Lazy lazy;

    public h(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public h(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
