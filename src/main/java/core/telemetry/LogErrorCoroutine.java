package core.telemetry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine Telemetry.logError launches: stores the error (a CRASH row when reportCrash) through
 * CrashReportSuspendLambda.
 */
public final class LogErrorCoroutine implements Function2 {
    public final Telemetry telemetry;
    public final boolean reportCrash;
    public final String tag;
    public final String method;
    public final String message;
    public final Throwable error;

    public LogErrorCoroutine(Telemetry telemetry, boolean reportCrash, String tag, String method, String message, Throwable error, Continuation completion) {
        this.telemetry = telemetry;
        this.reportCrash = reportCrash;
        this.tag = tag;
        this.method = method;
        this.message = message;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TelemetryHelpers.withDatabase(telemetry.telemetryDatabase, "Telemetry", "logError", new CrashReportSuspendLambda(reportCrash, tag, method, message, error, null));
        return Unit.INSTANCE;
    }
}
