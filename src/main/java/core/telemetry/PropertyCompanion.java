package core.telemetry;

import kotlinx.serialization.KSerializer;

public final class PropertyCompanion {

    public final KSerializer serializer() {
        return PropertySerializer.INSTANCE;
    }
}
