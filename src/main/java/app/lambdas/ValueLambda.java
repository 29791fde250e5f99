package app.lambdas;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryPrefs;

import java.util.UUID;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Function0 lambdas selected by kind. Telemetry's: 1-3 the list-of-strings serializer (signatures,
 * changelog, locales), 8 a new installation id, 9 telemetryEnabled (the send-crash-reports
 * preference), 10 verboseLogging (troubleshooting turned on in the last hour), 11 the message of
 * setupUncaughtExceptionHandler, 12 the registered Telemetry. 19 the tip input mode's default.
 */
public final class ValueLambda implements Function0 {
    public final int kind;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 2:
            case 3:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 8:
                return UUID.randomUUID().toString();
            case 9:
                return Telemetry.sendCrashReportsPref.getValue(Telemetry.Companion, TelemetryPrefs.PROPERTIES[0]);
            case 10:
                return Telemetry.troubleshootingRecent;
            case 11:
                return "<enter>";
            case 19:
                return "SLIDER";
            default:
                return servicelocator.ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(Telemetry.class));
        }
    }
}
