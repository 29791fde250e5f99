package database;

import android.content.Context;

import core.telemetry.TelemetryProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.lambdas.SupplierLambda;

/**
 * Holds the telemetry database: driver the SQLDelight driver over telemetry.db (TelemetryProvider
 * kind 0), database the TelemetryDatabase on it (SupplierLambda kind 1).
 */
public final class TelemetryDatabaseHolder {
    public final Lazy driver;
    public final Lazy database;

    public TelemetryDatabaseHolder(Context context, int kind) {
        this.driver = LazyKt.lazy(new TelemetryProvider(context, 0));
        this.database = LazyKt.lazy(new SupplierLambda(1, this));
    }
}
