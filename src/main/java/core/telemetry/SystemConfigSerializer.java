package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for SystemConfig; elements 4 and 5 are marked optional in the descriptor.
 */
public final class SystemConfigSerializer implements GeneratedSerializer, KSerializer {

    public static final SystemConfigSerializer INSTANCE;

    static {
        SystemConfigSerializer systemConfigSerializer = new SystemConfigSerializer();
        INSTANCE = systemConfigSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.SystemConfig", systemConfigSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("device", false);
        pluginGeneratedSerialDescriptor.addElement("environment", false);
        pluginGeneratedSerialDescriptor.addElement("app", false);
        pluginGeneratedSerialDescriptor.addElement("instance", false);
        // Passing true marks the element as optional, so a decoder may leave it out.
        pluginGeneratedSerialDescriptor.addElement("user_email", true);
        pluginGeneratedSerialDescriptor.addElement("user_comment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two user fields use wrapped string serializers so null can be encoded.
        return new KSerializer[] {
            DeviceSerializer.INSTANCE,
            EnvironmentSerializer.INSTANCE,
            AppSerializer.INSTANCE,
            InstanceSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder0, final Object value) { kotlinx.serialization.json.internal.a_2 encoder = new kotlinx.serialization.json.internal.a_2(encoder0);
        SystemConfig systemConfig = (SystemConfig) value;
        Intrinsics.checkNotNullParameter(systemConfig, "value");
        SerialDescriptor descriptor = SystemConfigSerializer.descriptor;
        kotlinx.serialization.json.internal.a_2 composite = encoder.a(descriptor);
        // The four nested sections must use the index order declared in the descriptor.
        composite.i(descriptor, 0, DeviceSerializer.INSTANCE, systemConfig.device);
        composite.i(descriptor, 1, EnvironmentSerializer.INSTANCE, systemConfig.environment);
        composite.i(descriptor, 2, AppSerializer.INSTANCE, systemConfig.app);
        composite.i(descriptor, 3, InstanceSerializer.INSTANCE, systemConfig.instance);
        // the optional user fields are always written as null
        if (composite.n(descriptor)) {
            composite.h(descriptor, 4, StringSerializer.INSTANCE, null);
        }
        if (composite.n(descriptor)) {
            composite.h(descriptor, 5, StringSerializer.INSTANCE, null);
        }
        composite.m(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
