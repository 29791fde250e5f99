package core.telemetry;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Returns the LogType serializer, built on first access.
 */
public final class LogTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) LogType.serializerLazy).getValue();
    }
}
