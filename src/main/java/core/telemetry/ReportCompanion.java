package core.telemetry;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the shared Report serializer.
 */
public final class ReportCompanion {

    public final KSerializer serializer() {
        return ReportSerializer.INSTANCE;
    }
}
