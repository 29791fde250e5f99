package core.telemetry;

public final class EnvironmentCompanion {

    /**
     * Returns the shared serializer singleton.
     */
    public final s8.a_2 serializer() {
        return EnvironmentSerializer.INSTANCE;
    }
}
