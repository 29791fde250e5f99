package core.telemetry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Telemetry's coroutine (kind 1, the only one): stores the FEEDBACK log with the feedback sections
 * (TelemetryCoroutine kind 2), then asks for an upload now.
 */
public final class FeedbackCoroutine implements Function2 {
    public final Object receiver;

    public FeedbackCoroutine(Object receiver, Continuation completion, int kind) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Telemetry telemetry = (Telemetry) receiver;
        TelemetryHelpers.withDatabase(telemetry.telemetryDatabase, "Telemetry", "createFeedbackEmailIntent", new TelemetryCoroutine(telemetry, null, 2));
        androidx.work.WorkManager workManager = null;
        // As at start: without an initialised WorkManager the upload is left to the periodic work.
        try {
            workManager = androidx.work.WorkManager.getInstance(telemetry.context);
        } catch (IllegalStateException e) {
        }
        if (workManager != null) {
            TelemetryHelpers.enqueueUpload(workManager);
        }
        return Unit.INSTANCE;
    }
}
