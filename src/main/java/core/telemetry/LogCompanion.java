package core.telemetry;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the shared Log serializer.
 */
public final class LogCompanion {

    public final KSerializer serializer() {
        return LogSerializer.INSTANCE;
    }
}
