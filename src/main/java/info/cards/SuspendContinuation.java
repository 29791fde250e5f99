/*
 * The continuation used by SuspendingTask.run. o stores the resumed result, sets the sign bit of
 * label, and calls run again with itself.
 */
package info.cards;

import coroutines.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingTask owner;

    public SuspendContinuation(SuspendingTask task, ContinuationImpl completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
