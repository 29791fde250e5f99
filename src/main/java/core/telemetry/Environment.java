package core.telemetry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import app.lambdas.ValueLambda;

/**
 * Details about the environment — launcher and system settings.
 *
 * @param launcher The launcher, if known.
 * @param darkMode Whether dark mode is on.
 * @param locales The locales set in the device settings.
 */
public final class Environment {

    // Lazily created serializers per property; only [locales] has one.
    public static final Lazy[] childSerializers = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueLambda(3))
    };
    public static final EnvironmentCompanion Companion = new EnvironmentCompanion();


    /**
     * May be null when the launcher is unknown.
     */
    public final App launcher;
    public final boolean darkMode;
    /**
     * Never null here: hashCode calls locales.hashCode directly.
     */
    public final List locales;


    public Environment(App launcher, boolean darkMode, List locales) {
        this.launcher = launcher;
        this.darkMode = darkMode;
        this.locales = locales;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof Environment)) {
                return false;
            }
            Environment other2 = (Environment) other;
            // Null-tolerant comparison, so two unknown launchers are equal.
            if (!Intrinsics.areEqual(launcher, other2.launcher)) {
                return false;
            }
            if (darkMode != other2.darkMode) {
                return false;
            }
            if (!Intrinsics.areEqual(locales, other2.locales)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        App launcher = this.launcher;
        // A null launcher contributes 0, matching the null-tolerant equals.
        return locales.hashCode() + ((Boolean.hashCode(darkMode) + ((launcher == null ? 0 : launcher.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Environment(launcher=" + launcher + ", darkMode=" + darkMode + ", locales=" + locales + ")";
    }
}
