package core.telemetry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the state of doWork across a suspension, holding the start time and the resumed result.
 */
public final class UploadContinuation extends ContinuationImpl {
    public final UploadWorker worker;
    public long startTime;
    public Object result;
    public int label;

    public UploadContinuation(UploadWorker uploadWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resume, so doWork reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
