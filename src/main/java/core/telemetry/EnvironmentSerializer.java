/*
 * Writes Environment values to a streaming JSON encoder as an object with the fields launcher,
 * dark_mode and locales, at indices 0, 1 and 2. The descriptor is built once in the static block
 * and supplies the names and indices that serialize uses. childSerializers lists one serializer
 * per index in the same order.
 */
package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.StreamingJsonEncoder;
import serialization.StreamingSerializer;

public final class EnvironmentSerializer implements StreamingSerializer
{

    public static final EnvironmentSerializer INSTANCE = new EnvironmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialized before this block runs, so the descriptor gets a non-null
        // serializer reference. Placing the block above the INSTANCE field would break that. The
        // last argument, 3, must match the number of addElement calls.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Environment", INSTANCE, 3);
        pluginDescriptor.addElement("launcher", true);
        pluginDescriptor.addElement("dark_mode", false);
        pluginDescriptor.addElement("locales", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = Environment.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AppSerializer.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final void serialize(StreamingJsonEncoder encoder, Object value) {
        Environment environment = (Environment) value;
        Intrinsics.checkNotNullParameter(environment, "value");
        App launcher = environment.launcher;
        SerialDescriptor serialDesc = descriptor;
        StreamingJsonEncoder composite = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = Environment.childSerializers;
        // A null launcher is left out of the output unless the encoder asks for defaults to be
        // written. launcher is the only element declared optional.
        if (composite.shouldEncodeElementDefault(serialDesc) || launcher != null) {
            composite.encodeNullableSerializableElement(serialDesc, 0, AppSerializer.INSTANCE, launcher);
        }
        boolean darkMode = environment.darkMode;
        composite.encodeElement(serialDesc, 1);
        composite.encodeBoolean(darkMode);
        // The locales serializer comes lazily from Environment.childSerializers[2], which
        // childSerializers also uses.
        composite.encodeSerializableElement(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), environment.locales);
        composite.endStructure(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
