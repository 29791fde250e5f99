package app.telemetry;

import app.cash.sqldelight.db.QueryResult;
import core.telemetry.LogType;
import kotlin.jvm.functions.Function1;
import app.cash.sqldelight.ExecutableQuery;

/**
 * The insertLog query of Telemetry.sq: inserts one Log row and reads back its generated id, in one
 * transaction.
 */
public final class InstanceInfo extends ExecutableQuery {
    public final TelemetryQueries queries;
    public final long timestampMs;
    public final LogType type;
    public final String tag;
    public final String method;
    public final String message;
    public final String stackTrace;
    public final String stackTraceHash;
    public final String logCat;

    public InstanceInfo(TelemetryQueries queries, long timestampMs, LogType type, String tag, String method, String message, String stackTrace, String stackTraceHash, String logCat, CursorMapper mapper) {
        super(mapper);
        this.queries = queries;
        this.timestampMs = timestampMs;
        this.type = type;
        this.tag = tag;
        this.method = method;
        this.message = message;
        this.stackTrace = stackTrace;
        this.stackTraceHash = stackTraceHash;
        this.logCat = logCat;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        QueryResult result = (QueryResult) queries.transactionWithResult(false, transaction -> {
            queries.driver.execute(null, "INSERT INTO Log(timestampMs, type, tag, method, message, stackTrace, stackTraceHash, logCat)\n    VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8, new app.debug.DebugActions(6, this, queries));
            return queries.driver.executeQuery(null, "SELECT last_insert_rowid()", mapper, 0, null);
        });
        queries.notifyLog();
        return result;
    }

    public String toString() {
        return "Telemetry.sq:insertLog";
    }
}
