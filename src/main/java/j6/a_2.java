package j6;

/**
 * Telemetry's crash logger: called by the uncaught-exception handler after the crash is logged.
 */
public interface a_2 {
    void logException(Throwable throwable);
}
