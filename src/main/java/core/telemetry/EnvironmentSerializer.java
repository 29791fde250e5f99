package core.telemetry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Writes an Environment as an object with keys launcher, dark_mode and locales, in that index
 * order.
 */
public final class EnvironmentSerializer implements w8.h
{

    public static final EnvironmentSerializer INSTANCE = new EnvironmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("core.telemetry.Environment", INSTANCE, 3);
        // The true flag marks launcher as optional, matching the conditional write in b.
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
    public final void b(kotlinx.serialization.json.internal.a_2 encoder, Object value) {
        Environment environment = (Environment) value;
        Intrinsics.checkNotNullParameter(environment, "value");
        App launcher = environment.launcher;
        SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.json.internal.a_2 composite = encoder.a(serialDesc);
        Lazy[] childSerializers = Environment.childSerializers;
        // A null launcher is skipped unless the encoder asks for defaults to be written.
        if (composite.n(serialDesc) || launcher != null) {
            composite.h(serialDesc, 0, AppSerializer.INSTANCE, launcher);
        }
        boolean darkMode = environment.darkMode;
        composite.c(serialDesc, 1);
        composite.b(darkMode);
        // Locales use the lazily built serializer at index 2 of Environment.childSerializers.
        composite.i(serialDesc, 2, (KSerializer) childSerializers[2].getValue(), environment.locales);
        composite.m(serialDesc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
