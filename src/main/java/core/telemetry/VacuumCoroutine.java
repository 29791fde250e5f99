package core.telemetry;

import driver.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import queries.Builder;
import queries.SectionBlock;
import queries.SetupBlock;
import session.Closed;
import session.Session;
import storage.Context;

// kind 0 vacuums the database, kind 1 tells whether the session is not closed
public final class VacuumCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public Object value;

    /**
     * The arity i passes through to SuspendLambda; create always passes 2.
     */
    public VacuumCoroutine(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // For kind 0 the body result is thrown away and Unit is returned.
                VacuumCoroutine coroutine = (VacuumCoroutine) create((Context) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                // For kind 1 the Boolean returned by the body, or a suspension marker, is handed
                // back to the caller.
                return ((VacuumCoroutine) create((Session) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0: {
                VacuumCoroutine coroutine = new VacuumCoroutine(2, completion, 0);
                coroutine.value = value;
                return coroutine;
            }
            default: {
                VacuumCoroutine coroutine = new VacuumCoroutine(2, completion, 1);
                coroutine.value = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.value;
                // Rethrows if the resumed result is a failure, before any work starts.
                ResultKt.throwOnFailure(result);
                Builder builder = context.builder;
                // The setup step is run on the builder before the section and the logged
                // statement.
                builder.setup(new SetupBlock(builder));
                builder.section(1768611204, new SectionBlock(2));
                ((Logger) builder.logger).log(870276327, "VACUUM", null);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                Session session = (Session) this.value;
                // True for any session that is not a Closed instance.
                return Boolean.valueOf(!(session instanceof Closed));
            }
        }
    }
}
