package lambdas;

import core.telemetry.LogSerializer;
import core.telemetry.LogType;
import core.telemetry.PropertySerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.jvm.functions.Function0;

/**
 * Lazily built serializers of the telemetry report, selected by kind: 4 and 6 LogType (by name), 5
 * a list of Property, 7 a list of Log.
 */
public final class SerializerFactory implements Function0 {
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return BuiltinSerializersKt.ListSerializer(PropertySerializer.INSTANCE);
            case 7:
                return BuiltinSerializersKt.ListSerializer(LogSerializer.INSTANCE);
            default:
                return new EnumSerializer("core.telemetry.LogType", LogType.values());
        }
    }
}
