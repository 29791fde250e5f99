package database;

import app.cash.sqldelight.db.SqlDriver;
import app.telemetry.TelemetryQueries;
import schema.LogAdapter;

/**
 * The generated database of Telemetry.sq (telemetry.db): one query class over the Log and Property
 * tables. logQueries is the name SendEventCoroutine uses for the same queries.
 */
public final class TelemetryDatabase {
    public final TelemetryQueries telemetryQueries;
    public final TelemetryQueries logQueries;

    public TelemetryDatabase(SqlDriver driver, LogAdapter logAdapter) {
        this.telemetryQueries = new TelemetryQueries(driver, logAdapter);
        this.logQueries = this.telemetryQueries;
    }
}
