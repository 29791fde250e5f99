package core.telemetry;

import kotlin.reflect.KProperty;

/**
 * Telemetry's companion: its preferences, with the property references under the name Telemetry reads them by.
 */
public final class TelemetryCompanion extends TelemetryPrefs {
    public static final KProperty[] delegatedProperties = PROPERTIES;
}
