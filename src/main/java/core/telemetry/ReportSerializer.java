package core.telemetry;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.StreamingJsonEncoder;

/**
 * Serializer for Report: element 0 is system_config and element 1 is the log list, which may be
 * null.
 */
public final class ReportSerializer implements GeneratedSerializer {

    public static final ReportSerializer INSTANCE;

    static {
        ReportSerializer reportSerializer = new ReportSerializer();
        INSTANCE = reportSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Report", reportSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("system_config", false);
        pluginGeneratedSerialDescriptor.addElement("logs", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of Report.lazySerializers is wrapped so that a null log list can be encoded.
        return new KSerializer[] {
            SystemConfigSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) Report.lazySerializers[1].getValue())
        };
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder0, final Object value) { StreamingJsonEncoder encoder = new StreamingJsonEncoder(encoder0);
        Report report = (Report) value;
        // Throws if the value is null before encoding starts.
        Intrinsics.checkNotNullParameter(report, "value");
        SerialDescriptor descriptor = ReportSerializer.descriptor;
        StreamingJsonEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = Report.lazySerializers;
        // systemConfig is written with i and is non-null; logs uses h, which accepts null.
        composite.encodeSerializableElement(descriptor, 0, SystemConfigSerializer.INSTANCE, report.systemConfig);
        composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), report.logs);
        // Ends the Report structure.
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException("encode only");
    }
}
