package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serialization.StreamingJsonEncoder;

/**
 * Serializer for Property; key is element 0 and value is element 1.
 */
public final class PropertySerializer implements GeneratedSerializer {

    public static final PropertySerializer INSTANCE;

    static {
        PropertySerializer propertySerializer = new PropertySerializer();
        INSTANCE = propertySerializer;
        // Two elements are declared, matching the two writes in serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Property", propertySerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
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
        // Both elements are non-null strings, so neither serializer is wrapped.
        return new KSerializer[] {stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder0, final Object value) { StreamingJsonEncoder encoder = new StreamingJsonEncoder(encoder0);
        Property property = (Property) value;
        // Throws if the value is null before encoding starts.
        Intrinsics.checkNotNullParameter(property, "value");
        SerialDescriptor descriptor = PropertySerializer.descriptor;
        StreamingJsonEncoder composite = encoder.beginStructure(descriptor);
        // Both fields are written with l, as they are non-null strings.
        composite.encodeStringElement(descriptor, 0, property.key);
        composite.encodeStringElement(descriptor, 1, property.value);
        // Closes the structure that was opened by encoder.beginStructure.
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
