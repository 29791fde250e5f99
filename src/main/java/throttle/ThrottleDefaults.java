package throttle;

import kotlin.Lazy;

import providers.ValueProvider;
import kotlin.LazyKt;

public abstract class ThrottleDefaults {
    /**
     * Static, so every caller shares the same Lazy instance.
     */
    public static final Lazy DEFAULT_SCHEDULER = LazyKt.lazy(new ValueProvider(17));
}
