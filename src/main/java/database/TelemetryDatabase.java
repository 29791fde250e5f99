package database;

import app.cash.sqldelight.db.SqlDriver;
import app.telemetry.TelemetryQueries;
import schema.LogAdapter;

/**
 * The generated database of Telemetry.sq (telemetry.db): one query class over the Log and Property
 * tables.
 */
public final class TelemetryDatabase {
    public final TelemetryQueries telemetryQueries;

    public TelemetryDatabase(SqlDriver driver, LogAdapter logAdapter) {
        this.telemetryQueries = new TelemetryQueries(driver, logAdapter);
    }
}
