/*
 * Hands out the one shared InstanceSerializer for Instance values.
 */
package core.telemetry;

import kotlinx.serialization.KSerializer;

public final class InstanceCompanion {

    public final KSerializer serializer() {
        return InstanceSerializer.INSTANCE;
    }
}
