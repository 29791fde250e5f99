package core.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key/value pair attached to a Log; neither part can be null.
 */
public final class Property {

    public static final PropertyCompanion Companion;

    public final String key;

    public final String value;

    static {
        Companion = new PropertyCompanion();
    }

    public Property(String key, String value) {
        // Rejects a null key or value, so hashCode can dereference both without a check.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Property)) {
            return false;
        }
        Property property = (Property) obj;
        if (!Intrinsics.areEqual(this.key, property.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, property.value)) {
            return false;
        }
        return true;
    }

    /**
     * Equals key.hashCode() * 31 + value.hashCode(); for example key "a" (97) and value "b" (98)
     * give 3105.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        return this.value.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Property(key=" + this.key + ", value=" + this.value + ")";
    }
}
