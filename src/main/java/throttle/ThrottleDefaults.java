package throttle;

import lazy.LazyValue;

import providers.ValueProvider;

public abstract class ThrottleDefaults {
    /**
     * Static, so every caller shares the same LazyValue instance.
     */
    public static final LazyValue DEFAULT_SCHEDULER = new LazyValue(new ValueProvider(17));
}
