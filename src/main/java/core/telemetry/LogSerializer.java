package core.telemetry;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.StreamingJsonEncoder;

/**
 * Serializer for Log; the element order given to the descriptor must match the indices used in
 * serialize and childSerializers.
 */
public final class LogSerializer implements GeneratedSerializer {

    public static final LogSerializer INSTANCE;

    static {
        LogSerializer logSerializer = new LogSerializer();
        INSTANCE = logSerializer;
        // Nine elements are declared, one for each index 0 to 8 written by serialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Log", logSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("tag", false);
        pluginGeneratedSerialDescriptor.addElement("method", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        // Elements 5 to 8 are written with a nullable-capable call, so they may hold null.
        pluginGeneratedSerialDescriptor.addElement("stack_trace", false);
        pluginGeneratedSerialDescriptor.addElement("stack_trace_hash", false);
        pluginGeneratedSerialDescriptor.addElement("logcat", false);
        pluginGeneratedSerialDescriptor.addElement("properties", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 and 8 of Log.lazySerializers are read here; the other slots are null and must
        // not be dereferenced.
        Lazy[] lazySerializers = Log.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order follows descriptor indices: 0 timestamp, 1 type, then tag, method, message,
        // then the four wrapped entries for stack_trace through properties.
        return new KSerializer[] {
            stringSerializer,
            (KSerializer) lazySerializers[1].getValue(),
            stringSerializer,
            stringSerializer,
            stringSerializer,
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue())
        };
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder0, final Object value) { StreamingJsonEncoder encoder = new StreamingJsonEncoder(encoder0);
        Log log = (Log) value;
        // Throws if the value is null before any output is begun.
        Intrinsics.checkNotNullParameter(log, "value");
        SerialDescriptor descriptor = LogSerializer.descriptor;
        // Every element write goes through the composite, which is closed at the end by m.
        StreamingJsonEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = Log.lazySerializers;
        composite.encodeStringElement(descriptor, 0, log.timestamp);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), log.type);
        composite.encodeStringElement(descriptor, 2, log.tag);
        composite.encodeStringElement(descriptor, 3, log.method);
        composite.encodeStringElement(descriptor, 4, log.message);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 5 to 8 use h rather than l, matching the wrapped serializers so null values can
        // be encoded.
        composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, log.stackTrace);
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, log.stackTraceHash);
        composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, log.logCat);
        composite.encodeNullableSerializableElement(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), log.properties);
        // Ends the structure opened above; leaving it out would leave the output unterminated.
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
