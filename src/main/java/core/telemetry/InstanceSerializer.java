/*
 * Writes an Instance as an object with a single required element, app_started_at, at index 0. That
 * element holds the start-time string, and the one StringSerializer in childSerializers matches
 * it.
 */
package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialization.StreamingJsonEncoder;
import serialization.StreamingSerializer;

public final class InstanceSerializer implements StreamingSerializer
{

    public static final InstanceSerializer INSTANCE = new InstanceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before this block runs, so the descriptor gets a live reference. The
        // count 1 must match the single addElement call.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Instance", INSTANCE, 1);
        pluginDescriptor.addElement("app_started_at", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object value) {
        Instance instance = (Instance) value;
        // A null value fails here, before any structure is opened on the encoder.
        Intrinsics.checkNotNullParameter(instance, "value");
        SerialDescriptor serialDesc = descriptor;
        StreamingJsonEncoder composite = encoder.beginStructure(serialDesc);
        composite.encodeStringElement(serialDesc, 0, instance.appStartedAt);
        composite.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
