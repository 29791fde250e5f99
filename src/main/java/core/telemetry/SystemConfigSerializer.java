package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.StreamingJsonEncoder;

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
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder0, final Object value) { StreamingJsonEncoder encoder = new StreamingJsonEncoder(encoder0);
        SystemConfig systemConfig = (SystemConfig) value;
        Intrinsics.checkNotNullParameter(systemConfig, "value");
        SerialDescriptor descriptor = SystemConfigSerializer.descriptor;
        StreamingJsonEncoder composite = encoder.beginStructure(descriptor);
        // The four nested sections must use the index order declared in the descriptor.
        composite.encodeSerializableElement(descriptor, 0, DeviceSerializer.INSTANCE, systemConfig.device);
        composite.encodeSerializableElement(descriptor, 1, EnvironmentSerializer.INSTANCE, systemConfig.environment);
        composite.encodeSerializableElement(descriptor, 2, AppSerializer.INSTANCE, systemConfig.app);
        composite.encodeSerializableElement(descriptor, 3, InstanceSerializer.INSTANCE, systemConfig.instance);
        // the optional user fields are always written as null
        if (composite.shouldEncodeElementDefault(descriptor)) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
        }
        if (composite.shouldEncodeElementDefault(descriptor)) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
