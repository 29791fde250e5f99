package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes an Instance as an object with the single key app_started_at.
 */
public final class InstanceSerializer implements w8.h
{

    public static final InstanceSerializer INSTANCE = new InstanceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Instance", INSTANCE, 1);
        pluginDescriptor.addElement("app_started_at", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void b(kotlinx.serialization.json.internal.a_2 encoder, Object value) {
        Instance instance = (Instance) value;
        Intrinsics.checkNotNullParameter(instance, "value");
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.json.internal.a_2 composite = encoder.a(serialDesc);
        // The field is required and always written, as index 0.
        composite.l(serialDesc, 0, instance.appStartedAt);
        composite.m(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
