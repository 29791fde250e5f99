/*
 * Continuation frame for a suspending call on target: it keeps the progress step in label and the
 * last result, and on resume it stores the new result and calls target.b again with itself.
 */
package app.cards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateHolder extends ContinuationImpl {
    public final m8.v_2 target;
    public int label;
    public Object result;

    public SuspendStateHolder(m8.v_2 target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.target.b(null, this);
    }
}
