package core.telemetry;

/**
 * Telemetry's crash logger: called by the uncaught-exception handler after the crash is logged.
 */
public interface CrashLogger {
    void logException(Throwable throwable);
}
