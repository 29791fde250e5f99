package core.telemetry;

import kotlin.jvm.functions.Function0;

/**
 * Message given when the upload is skipped, showing both counts.
 */
public final class SkipUploadMessage implements Function0 {
    public final long errorCount;
    public final long eventCount;

    public SkipUploadMessage(long errorCount, long eventCount) {
        this.errorCount = errorCount;
        this.eventCount = eventCount;
    }

    @Override
    public final Object invoke() {
        return "Skipping report upload because " + this.errorCount + " crashes/errors/feedback & " + this.eventCount + " events";
    }
}
