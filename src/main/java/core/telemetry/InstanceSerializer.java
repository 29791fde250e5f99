package core.telemetry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes an Instance as an object with the single key app_started_at.
 */
public final class InstanceSerializer implements w8.h
{

    public static final InstanceSerializer INSTANCE = new InstanceSerializer();
    private static final u8.e_2 descriptor;

    static {
        w8.n_2 pluginDescriptor = new w8.n_2("core.telemetry.Instance", INSTANCE, 1);
        pluginDescriptor.i("app_started_at", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final s8.a_2[] a() {
        return new s8.a_2[]{w8.q_2.a};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.a_2 encoder, Object value) {
        Instance instance = (Instance) value;
        Intrinsics.checkNotNullParameter(instance, "value");
        u8.e_2 serialDesc = descriptor;
        kotlinx.serialization.json.internal.a_2 composite = encoder.a(serialDesc);
        // The field is required and always written, as index 0.
        composite.l(serialDesc, 0, instance.appStartedAt);
        composite.m(serialDesc);
    }

    @Override
    public final u8.e_2 c() {
        return descriptor;
    }
}
