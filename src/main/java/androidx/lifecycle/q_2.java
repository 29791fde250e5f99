package androidx.lifecycle;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.TrafficStats;

import core.telemetry.Log2;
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
import telemetrystore.TelemetryDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One coroutine body class serves six unrelated tasks, picked by g (0 to 5). The meaning and type
 * of h and i depend on g, and every cast below must match that case.
 */
public final class q_2 extends s7.h implements z7.p_2 {

    public final int g;
    public Object h;
    public final Object i;

    /**
     * Cases 3 and 4 use this constructor and capture both values up front. The other cases get h
     * later, from the coroutine receiver passed to l().
     */
    public q_2(final Object receiver, final Object argument, q7.c_2 completion, final int caseId) {
        super(2, completion);
        this.g = caseId;
        this.h = receiver;
        this.i = argument;
    }

    public q_2(final Object argument, q7.c_2 completion, final int caseId) {
        super(2, completion);
        this.g = caseId;
        this.i = argument;
    }

    @Override
    public final Object h(final Object receiver, final Object completion) {
        switch (g) {
            case 0: {
                final q_2 task = (q_2) this.l((j8.u_2) receiver, (q7.c_2) completion);
                final m7.j_2 unit = m7.j_2.a;
                task.o(unit);
                return unit;
            }
            case 1:
                return ((q_2) this.l((TelemetryDatabase) receiver, (q7.c_2) completion)).o(m7.j_2.a);
            case 2: {
                final q_2 task = (q_2) this.l((TelemetryDatabase) receiver, (q7.c_2) completion);
                final m7.j_2 unit = m7.j_2.a;
                task.o(unit);
                return unit;
            }
            case 3:
                return ((q_2) this.l((j8.u_2) receiver, (q7.c_2) completion)).o(m7.j_2.a);
            case 4: {
                final q_2 task = (q_2) this.l((j8.u_2) receiver, (q7.c_2) completion);
                final m7.j_2 unit = m7.j_2.a;
                task.o(unit);
                return unit;
            }
            default:
                return ((q_2) this.l((w0.r0_2) receiver, (q7.c_2) completion)).o(m7.j_2.a);
        }
    }

    @Override
    public final q7.c_2 l(final Object receiver, final q7.c_2 completion) {
        // Cases 3 and 4 copy h and i from this instance and ignore the receiver. Every other case
        // stores the receiver in h.
        switch (g) {
            case 0: {
                final q_2 task = new q_2((r_2) this.i, completion, 0);
                task.h = receiver;
                return task;
            }
            case 1: {
                final q_2 task = new q_2((Context) this.i, completion, 1);
                task.h = receiver;
                return task;
            }
            case 2: {
                final q_2 task = new q_2((Telemetry) this.i, completion, 2);
                task.h = receiver;
                return task;
            }
            case 3:
                return new q_2((okhttp3.q_2) this.h, (m.u_2) this.i, completion, 3);
            case 4:
                return new q_2((ClipboardManager) this.h, (String) this.i, completion, 4);
            default: {
                final q_2 task = new q_2((w0.r0_2) this.i, completion, 5);
                task.h = receiver;
                return task;
            }
        }
    }

    @Override
    public final Object o(final Object o) {
        final m7.j_2 unit = m7.j_2.a;
        switch (g) {
            case 0: {
                r2.f_2.M(o);
                final j8.u_2 scope = (j8.u_2) this.h;
                final r_2 observer = (r_2) this.i;
                final y_2 lifecycle = observer.c;
                // The observer is registered only when the lifecycle state is INITIALIZED or
                // later. For any state ordered below that, the scope's job is cancelled instead,
                // so the work never attaches.
                if (lifecycle.d.compareTo(p_2.INITIALIZED) >= 0) {
                    lifecycle.a(observer);
                }
                else {
                    // The scope's context may hold no job. In that case nothing is cancelled and
                    // the task just returns.
                    final j8.r0_2 job = (j8.r0_2) scope.h().C(j8.t_2.d);
                    if (job != null) {
                        job.c(null);
                    }
                }
                return unit;
            }
            case 1: {
                final TelemetryDatabase database = (TelemetryDatabase) this.h;
                r2.f_2.M(o);
                final TelemetryQueries queries = database.telemetryQueries;
                final List errorTypes = n7.k_2.R(new LogType[] { LogType.CRASH, LogType.ERROR, LogType.FEEDBACK });
                queries.getClass();
                // CRASH, ERROR and FEEDBACK logs count together as errors. Only EVENT logs go into
                // the second count.
                final long errorCount = ((Number) new CountLogsOfTypeQuery(queries, errorTypes, new CursorMapper(1)).e()).longValue();
                final TelemetryQueries eventQueries = database.telemetryQueries;
                final List eventTypes = r2.f_2.v(LogType.EVENT);
                eventQueries.getClass();
                final long eventCount = ((Number) new CountLogsOfTypeQuery(eventQueries, eventTypes, new CursorMapper(1)).e()).longValue();
                Report report;
                // Nothing worth uploading: no errors and only a few events.
                if (errorCount <= 0L && eventCount <= 25L) {
                    // At the boundary, 0 errors with exactly 25 events is still skipped. A single
                    // error or a 26th event builds a report. Returning null is how the caller
                    // learns the upload was skipped.
                    TelemetryHolder.getInstance().logVerbose("Report", "createReport", new SkipUploadMessage(errorCount, eventCount));
                    report = null;
                }
                else {
                    final SystemConfig systemConfig = okhttp3.internal.platform.c_2.o((Context) this.i);
                    final EmptyCallback emptyCallback = new EmptyCallback();
                    final String[] tables = { "Log" };
                    final x2.i driver = (x2.i) eventQueries.driver;
                    final LogQueries logMapper = new LogQueries(emptyCallback, eventQueries);
                    final v2.b_2 logsQuery = new v2.b_2(tables, driver, logMapper);
                    final Iterable logRecords = (List) ((w2.c_2) logsQuery.d(new t.m_2(3, logsQuery))).b;
                    final ArrayList logs = new ArrayList<>(n7.l_2.U(logRecords, 10));
                    for (final LogRecord logRecord : (Iterable<LogRecord>) logRecords) {
                        final String time = okhttp3.internal.platform.k_2.W(logRecord.timestamp);
                        final LogType type = logRecord.type;
                        final long logId = logRecord.id;
                        final PropertyRecordFactory propertyRecordFactory = new PropertyRecordFactory();
                        // Properties are fetched with one query per log record, after the log list
                        // has already been read.
                        final GetPropertiesForLogQuery propertiesQuery = new GetPropertiesForLogQuery(eventQueries, logId, new g8.m_2(5, propertyRecordFactory));
                        final Iterable propertyRecords = (List) ((w2.c_2) propertiesQuery.d(new t.m_2(3, propertiesQuery))).b;
                        final ArrayList properties = new ArrayList<>(n7.l_2.U(propertyRecords, 10));
                        for (final PropertyRecord propertyRecord : (Iterable<PropertyRecord>) propertyRecords) {
                            properties.add(new Property(propertyRecord.key, propertyRecord.value));
                        }
                        // An empty property list is sent as null, not as an empty list. Line 172
                        // does the same for an empty log list.
                        final ArrayList logProperties = properties.isEmpty() ? null : properties;
                        logs.add(new Log2(time, type, logRecord.d, logRecord.e, logRecord.f, logRecord.g, logRecord.h, logRecord.i_2, logProperties));
                    }
                    final ArrayList reportLogs = logs.isEmpty() ? null : logs;
                    report = new Report(systemConfig, reportLogs);
                }
                return report;
            }
            case 2: {
                final TelemetryDatabase database = (TelemetryDatabase) this.h;
                r2.f_2.M(o);
                // Feedback is stored as a FEEDBACK log with three empty text fields. The returned
                // id links every section property to this log.
                final long logId = ((Number) database.telemetryQueries.insertLog(System.currentTimeMillis(), LogType.FEEDBACK, "", "", "", null, null, o4.a_2.G()).e()).longValue();
                for (final Map.Entry entry : (Set<Map.Entry>) ((Telemetry) this.i).feedbackSections.entrySet()) {
                    final String key = (String) entry.getKey();
                    // Each section's supplier is invoked now, at insert time. A null result writes
                    // no property row; any other value is stored through toString().
                    final Object value = ((z7.a_2) entry.getValue()).a();
                    if (value != null) {
                        database.telemetryQueries.insertProperty(logId, key, value.toString());
                    }
                }
                return unit;
            }
            case 3: {
                r2.f_2.M(o);
                // The tag applies to the current thread, so socket traffic from the call below is
                // counted under tag 1.
                TrafficStats.setThreadStatsTag(1);
                Object result;
                try {
                    final okhttp3.q_2 client = (okhttp3.q_2) this.h;
                    final m.u_2 request = (m.u_2) this.i;
                    client.getClass();
                    a8.j_2.e(request, "request");
                    result = new okhttp3.internal.connection.i(client, request).c();
                }
                catch (Throwable e) {
                    // Any Throwable is caught here, so the caller gets the failure wrapped in the
                    // m7.f_2 result rather than thrown.
                    result = r2.f_2.m(e);
                }
                return new m7.f_2(result);
            }
            case 4: {
                r2.f_2.M(o);
                final ClipboardManager clipboardManager = (ClipboardManager) this.h;
                // With no clipboard manager, the task does nothing. The same text serves as both
                // the clip label and its content.
                if (clipboardManager != null) {
                    final String text = (String) this.i;
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
                }
                return unit;
            }
            default: {
                r2.f_2.M(o);
                final w0.r0_2 state = (w0.r0_2) this.h;
                return state instanceof w0.b_2 && state.a <= ((w0.r0_2) this.i).a;
            }
        }
    }
}
