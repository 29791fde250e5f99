/*
 * Gives callers the one shared EnvironmentSerializer, so its descriptor is built only once.
 */
package core.telemetry;

import kotlinx.serialization.KSerializer;

public final class EnvironmentCompanion {

    public final KSerializer serializer() {
        return EnvironmentSerializer.INSTANCE;
    }
}
