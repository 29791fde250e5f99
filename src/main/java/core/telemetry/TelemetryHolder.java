package core.telemetry;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.lambdas.ValueLambda;

public abstract class TelemetryHolder
{
    /**
     * The Telemetry instance is created once, on first call to getInstance.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(new ValueLambda(12));
    public static final Telemetry getInstance()
    {
        return (Telemetry) lazyInstance.getValue();
    }

    /** The instance, as the upload worker reads it; the class is first used after the app registered Telemetry. */
    public static final Telemetry instance = getInstance();
}
