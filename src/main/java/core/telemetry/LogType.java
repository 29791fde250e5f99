package core.telemetry;

import kotlin.LazyThreadSafetyMode;
import lambdas.SerializerFactory;
import kotlin.LazyKt;

/**
 * Log categories; the serializer is created lazily through serializerLazy.
 */
public enum LogType {
    EVENT,
    FEEDBACK,
    ERROR,
    CRASH;

    public static final LogTypeCompanion Companion;

    static {
        Companion = new LogTypeCompanion();
        // With PUBLICATION mode concurrent first calls may each compute a value, but only one is
        // kept.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6));
    }

    public static final Object serializerLazy;
}
