// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed): o is invokeSuspend, l is create.
package s7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda implements q7.c_2 {
    public h(int arity, q7.c_2 completion) {
        super(arity, completion);
    }

    public abstract Object o(Object result);

    public abstract q7.c_2 l(Object value, q7.c_2 completion);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(value, (q7.c_2) completion);
    }
}
