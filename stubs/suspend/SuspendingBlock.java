// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (renamed in the decompiled code): the base of a suspend
// block; create makes a fresh block for a run, invokeSuspend is its body.
package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendingBlock extends SuspendLambda {
    public SuspendingBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
