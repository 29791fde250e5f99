// Stand-in name for kotlin's lazy (SynchronizedLazyImpl, R8-renamed in the decompiled code).
package m7;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class h implements Lazy {
    private final Lazy lazy;

    public h(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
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
