package core.telemetry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the state of send across a suspension.
 */
public final class SendContinuation extends ContinuationImpl {
    public final UploadWorker worker;
    public Object result;
    public int label;

    public SendContinuation(UploadWorker uploadWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = uploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume; send is called again with a null argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.worker.send(null, this);
    }
}
