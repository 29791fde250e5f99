package core.telemetry;

public final class InstanceCompanion {

    /**
     * Returns the shared serializer singleton.
     */
    public final s8.a_2 serializer() {
        return InstanceSerializer.INSTANCE;
    }
}
