package core.telemetry;

/**
 * Telemetry's companion: its preferences, with the property references under the name Telemetry reads them by.
 */
public final class TelemetryCompanion extends TelemetryPrefs {
    public static final f8.d_2[] delegatedProperties = PROPERTIES;
}
