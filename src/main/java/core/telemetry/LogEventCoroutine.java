package core.telemetry;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine Telemetry.logEvent launches: stores the event and its properties through
 * SendEventCoroutine.
 */
public final class LogEventCoroutine implements Function2 {
    public final Telemetry telemetry;
    public final String category;
    public final String action;
    public final String label;
    public final Map properties;

    public LogEventCoroutine(Telemetry telemetry, String category, String action, String label, Map properties, Continuation completion) {
        this.telemetry = telemetry;
        this.category = category;
        this.action = action;
        this.label = label;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TelemetryHelpers.withDatabase(telemetry.telemetryDatabase, "Telemetry", "logEvent", new SendEventCoroutine(category, action, label, properties, null));
        return Unit.INSTANCE;
    }
}
