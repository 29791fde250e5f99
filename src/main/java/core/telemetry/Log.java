package core.telemetry;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SerializerFactory;
import kotlin.LazyKt;
import java.util.Objects;

/**
 * Telemetry log entry; stackTrace, stackTraceHash, logCat and properties may be null.
 */
public final class Log {

    public static final LogCompanion Companion;

    public final String timestamp;

    public final LogType type;

    public final String tag;

    public final String method;

    public final String message;

    public final String stackTrace;

    public final String stackTraceHash;

    public final String logCat;

    public final List<Property> properties;

    static {
        Companion = new LogCompanion();
        // Nine slots line up with the serializer's element indices; only the type (1) and
        // properties (8) slots hold lazily built serializers.
        lazySerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(4)), null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(5))};
    }

    public Log(String timestamp, LogType type, String tag, String method, String message, String stackTrace, String stackTraceHash, String logCat, ArrayList<Property> properties) {
        this.timestamp = timestamp;
        this.type = type;
        this.tag = tag;
        this.method = method;
        this.message = message;
        this.stackTrace = stackTrace;
        this.stackTraceHash = stackTraceHash;
        this.logCat = logCat;
        this.properties = properties;
    }

    public static final Lazy[] lazySerializers;

    /**
     * Compares all nine fields in declaration order; type is an enum, so reference comparison is
     * enough.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Log)) {
            return false;
        }
        Log other = (Log) o;
        if (!Intrinsics.areEqual(timestamp, other.timestamp)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(method, other.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(stackTrace, other.stackTrace)) {
            return false;
        }
        if (!Intrinsics.areEqual(stackTraceHash, other.stackTraceHash)) {
            return false;
        }
        if (!Intrinsics.areEqual(logCat, other.logCat)) {
            return false;
        }
        if (!Intrinsics.areEqual(properties, other.properties)) {
            return false;
        }
        return true;
    }

    /**
     * Combines fields with multiplier 31 in the same order equals checks them.
     */
    @Override
    public final int hashCode() {
        // Here timestamp, type, tag, method and message are dereferenced without a check, so a
        // null in any of them would throw.
        int hashCode = timestamp.hashCode() * 31;
        int combine = ((((type.hashCode() + hashCode) * 31 + Objects.hashCode(tag)) * 31 + Objects.hashCode(method)) * 31 + Objects.hashCode(message)) * 31;
        String str = stackTrace;
        // Null optional fields contribute 0 before the multiply.
        int hashCode2 = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = stackTraceHash;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = logCat;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<Property> list = properties;
        return hashCode4 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Log(timestamp=" + timestamp + ", type=" + type + ", tag=" + tag + ", method=" + method + ", message=" + message + ", stackTrace=" + stackTrace + ", stackTraceHash=" + stackTraceHash + ", logCat=" + logCat + ", properties=" + properties + ")";
    }
}
