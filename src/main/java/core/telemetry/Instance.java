package core.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies an application process, or an instance, by the time it was started.
 *
 * @property appStartedAt        The time when the app was started.
 */
public final class Instance {

    public static final InstanceCompanion Companion = new InstanceCompanion();

    /**
     * Kept as text; equality and hashing compare the string exactly.
     */
    public final String appStartedAt;


    public Instance(String appStartedAt) {
        this.appStartedAt = appStartedAt;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof Instance)) {
                return false;
            }
            Instance other2 = (Instance) other;
            if (!Intrinsics.areEqual(appStartedAt, other2.appStartedAt)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when appStartedAt is null.
        return appStartedAt.hashCode();
    }

    @Override
    public final String toString() {
        return "Instance(appStartedAt=" + appStartedAt + ")";
    }
}
