package r2;

import android.content.Context;
import android.content.SharedPreferences;

import core.telemetry.TelemetryProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * Holds the telemetry database: d the SQLDelight driver over telemetry.db (TelemetryProvider
 * kind 0), e the TelemetryDatabase on it (r0_2 kind 1).
 */
public final class e_2 {
    public final Lazy d;
    public final Lazy e;

    public e_2(Context context, int kind) {
        this.d = LazyKt.lazy(new TelemetryProvider(context, 0));
        this.e = LazyKt.lazy(new androidx.lifecycle.r0_2(1, this));
    }

    /** The app's SharedPreferences service, which the preference delegates read. */
    public static SharedPreferences preferences() {
        return (SharedPreferences) servicelocator.ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(SharedPreferences.class));
    }
}
