/*
 * Runs telemetry work as coroutine bodies: building an upload report from stored logs, saving a
 * feedback entry with its section values, executing an HTTP request into a boxed result, and
 * copying text to the clipboard. invoke calls create to get a fresh instance bound to the
 * coroutine receiver, then runs invokeSuspend on it. Cases 1 and 3 return the body's result, the
 * rest return Unit. For cases 1 and 2, argument holds a Context or Telemetry and receiver is the
 * TelemetryDatabase passed in. For the other cases both fields come from the capturing instance.
 */
package core.telemetry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.TrafficStats;

import core.telemetry.Log;
import core.telemetry.LogType;
import core.telemetry.Property;
import core.telemetry.Report;
import core.telemetry.SkipUploadMessage;
import core.telemetry.SystemConfig;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;
import app.telemetry.CountLogsOfTypeQuery;
import app.telemetry.CursorMapper;
import app.telemetry.EmptyCallback;
import app.telemetry.GetPropertiesForLogQuery;
import app.telemetry.LogQueries;
import app.telemetry.LogRecord;
import app.telemetry.PropertyRecord;
import app.telemetry.PropertyRecordFactory;
import app.telemetry.TelemetryQueries;
import database.TelemetryDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.telemetry.TelemetryHelpers;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;
import kotlin.jvm.functions.Function0;
import results.BoxedResult;

/**
 * One coroutine body class serves six unrelated tasks, picked by kind (0 to 5). The meaning and type
 * of receiver and argument depend on kind, and every cast below must match that case.
 */
public final class TelemetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the body in invoke, create and invokeSuspend. Any kind other than 1, 2 or 3 goes to
     * the clipboard body.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction for cases 1 and 2.
     */
    public Object receiver;
    public final Object argument;

    /**
     * Cases 3 and 4 use this constructor and capture both values up front. The other cases get receiver
     * later, from the coroutine receiver passed to create().
     */
    public TelemetryCoroutine(final Object receiver, final Object argument, Continuation completion, final int caseId) {
        super(2, completion);
        this.kind = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null; create fills it for cases 1 and 2.
     */
    public TelemetryCoroutine(final Object argument, Continuation completion, final int caseId) {
        super(2, completion);
        this.kind = caseId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(final Object receiver, final Object completion) {
        switch (kind) {
            case 1:
                // Passes the body's value through, which is the Report or null.
                return ((TelemetryCoroutine) this.create((TelemetryDatabase) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                // The body's value is discarded and Unit is returned instead.
                final TelemetryCoroutine task = (TelemetryCoroutine) this.create((TelemetryDatabase) receiver, (Continuation) completion);
                final Object unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((TelemetryCoroutine) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: {
                final TelemetryCoroutine task = (TelemetryCoroutine) this.create(receiver, (Continuation) completion);
                final Object unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation completion) {
        // Cases 3 and 4 copy receiver and argument from this instance and ignore the new receiver. Every
        // other case stores the new receiver.
        switch (kind) {
            case 1: {
                final TelemetryCoroutine task = new TelemetryCoroutine((Context) this.argument, completion, 1);
                task.receiver = receiver;
                return task;
            }
            case 2: {
                final TelemetryCoroutine task = new TelemetryCoroutine((Telemetry) this.argument, completion, 2);
                task.receiver = receiver;
                return task;
            }
            case 3:
                return new TelemetryCoroutine((okhttp3.OkHttpClient) this.receiver, (okhttp3.Request) this.argument, completion, 3);
            default:
                // Any kind other than 1 to 3 is rebuilt as kind 4, so the copy always runs the
                // clipboard body.
                return new TelemetryCoroutine((ClipboardManager) this.receiver, (String) this.argument, completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                final TelemetryDatabase database = (TelemetryDatabase) this.receiver;
                // Rethrows if o carries a failed result, before any query runs.
                ResultKt.throwOnFailure(o);
                final TelemetryQueries queries = database.telemetryQueries;
                // CRASH, ERROR and FEEDBACK rows count as errors; EVENT rows are counted
                // separately below.
                final List errorTypes = CollectionsKt.listOf(new LogType[] { LogType.CRASH, LogType.ERROR, LogType.FEEDBACK });
                queries.getClass();
                final long errorCount = ((Number) new CountLogsOfTypeQuery(queries, errorTypes, new CursorMapper(1)).executeAsOne()).longValue();
                final TelemetryQueries eventQueries = database.telemetryQueries;
                final List eventTypes = CollectionsKt.listOf(LogType.EVENT);
                eventQueries.getClass();
                final long eventCount = ((Number) new CountLogsOfTypeQuery(eventQueries, eventTypes, new CursorMapper(1)).executeAsOne()).longValue();
                // Stays null when the upload is skipped. For example, 0 errors and 25 events
                // skips; 0 errors and 26 events, or 1 error and 0 events, builds a report.
                Report report;
                // Nothing worth uploading: no errors and only a few events.
                if (errorCount <= 0L && eventCount <= 25L) {
                    TelemetryHolder.getInstance().logVerbose("Report", "createReport", new SkipUploadMessage(errorCount, eventCount)::invoke);
                    report = null;
                }
                else {
                    final SystemConfig systemConfig = TelemetryHelpers.systemConfig((Context) this.argument);
                    final EmptyCallback emptyCallback = new EmptyCallback();
                    final String[] tables = { "Log" };
                    final AndroidSqliteDriver driver = (AndroidSqliteDriver) eventQueries.driver;
                    final LogQueries logMapper = new LogQueries(emptyCallback, eventQueries);
                    // Selects every Log row ordered by timestampMs ascending, so logs are reported
                    // oldest first, each mapped through LogQueries.
                    final app.cash.sqldelight.Query logsQuery = app.cash.sqldelight.QueryKt.Query(-1117775789, tables, driver, "Telemetry.sq", "selectAll", "SELECT Log._id, Log.timestampMs, Log.type, Log.tag, Log.method, Log.message, Log.stackTrace, Log.stackTraceHash, Log.logCat FROM Log\n    ORDER BY timestampMs ASC", logMapper);
                    final Iterable logRecords = logsQuery.executeAsList();
                    final ArrayList logs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(logRecords, 10));
                    for (final LogRecord logRecord : (Iterable<LogRecord>) logRecords) {
                        final String time = TelemetryHelpers.isoTime(logRecord.timestamp);
                        final LogType type = logRecord.type;
                        final long logId = logRecord.recordId;
                        final PropertyRecordFactory propertyRecordFactory = new PropertyRecordFactory();
                        // One extra query per log fetches its properties, so the work grows with
                        // the number of logs.
                        final GetPropertiesForLogQuery propertiesQuery = new GetPropertiesForLogQuery(eventQueries, logId, new mappers.QueryLambda(5, propertyRecordFactory));
                        final Iterable propertyRecords = propertiesQuery.executeAsList();
                        final ArrayList properties = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(propertyRecords, 10));
                        for (final PropertyRecord propertyRecord : (Iterable<PropertyRecord>) propertyRecords) {
                            properties.add(new Property(propertyRecord.key, propertyRecord.value_));
                        }
                        // A log without properties carries null rather than an empty list.
                        final ArrayList logProperties = properties.isEmpty() ? null : properties;
                        logs.add(new Log(time, type, logRecord.tag, logRecord.method, logRecord.message, logRecord.stackTrace, logRecord.stackTraceHash, logRecord.logCat, logProperties));
                    }
                    // Likewise, a report with no rows carries null logs.
                    final ArrayList reportLogs = logs.isEmpty() ? null : logs;
                    report = new Report(systemConfig, reportLogs);
                }
                return report;
            }
            case 2: {
                final TelemetryDatabase database = (TelemetryDatabase) this.receiver;
                ResultKt.throwOnFailure(o);
                // Inserts a FEEDBACK row with empty tag, method and message plus recent logcat.
                // The number the insert returns is used as the log id for the property rows.
                final long logId = ((Number) database.telemetryQueries.insertLog(System.currentTimeMillis(), LogType.FEEDBACK, "", "", "", null, null, TelemetryHelpers.recentLogcat()).executeAsOne()).longValue();
                for (final Map.Entry entry : (Set<Map.Entry>) ((Telemetry) this.argument).feedbackSections.entrySet()) {
                    final String key = (String) entry.getKey();
                    // Each section's value is computed now. A null value is skipped, and any other
                    // value is stored via toString.
                    final Object value = ((Function0) entry.getValue()).invoke();
                    if (value != null) {
                        database.telemetryQueries.insertProperty(logId, key, value.toString());
                    }
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(o);
                // Tags this thread's socket traffic with 1 for TrafficStats before the call.
                TrafficStats.setThreadStatsTag(1);
                Object result;
                try {
                    final okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) this.receiver;
                    final okhttp3.Request request = (okhttp3.Request) this.argument;
                    client.getClass();
                    Intrinsics.checkNotNullParameter(request, "request");
                    // execute() blocks this thread until the response arrives or the call fails.
                    result = client.newCall(request).execute();
                }
                catch (Throwable e) {
                    // Any Throwable is caught here, so the caller gets the failure wrapped in the
                    // BoxedResult rather than thrown.
                    result = ResultKt.createFailure(e);
                }
                // Wraps either the response or the failure made by createFailure.
                return new BoxedResult(result);
            }
            default: {
                ResultKt.throwOnFailure(o);
                final ClipboardManager clipboardManager = (ClipboardManager) this.receiver;
                // With a null clipboard manager nothing is copied, and Unit is still returned.
                if (clipboardManager != null) {
                    final String text = (String) this.argument;
                    // The same text serves as the clip label and its content.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
                }
                return unit;
            }
        }
    }
}
