/*
 * Ties a coroutine context to a lifecycle object: once that object's state d is DESTROYED or
 * earlier, the element stored in the context under j8.t_2.d is cast to j8.r0_2 and ended with
 * c(null). The check runs both at construction and on each event passed to i.
 */
package androidx.lifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class r_2 implements u_2, j8.u_2
{
    public final y_2 c;
    public final q7.h d;

    public r_2(final y_2 lifecycle, final q7.h coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.c = lifecycle;
        this.d = coroutineContext;
        // Checked at construction too, so a context paired with an already destroyed lifecycle is
        // ended at once instead of waiting for i.
        if (lifecycle.d == p_2.DESTROYED) {
            final j8.r0_2 job = (j8.r0_2) coroutineContext.C(j8.t_2.d);
            if (job != null) {
                job.c(null);
            }
        }
    }

    @Override
    public final q7.h h() {
        return this.d;
    }

    @Override
    public final void i(final w_2 source, final o_2 event) {
        final y_2 lifecycle = this.c;
        // compareTo <= 0 holds for DESTROYED and any enum constant declared before it; f(this) is
        // called on the lifecycle before c(null).
        if (lifecycle.d.compareTo(p_2.DESTROYED) <= 0) {
            lifecycle.f(this);
            final j8.r0_2 job = (j8.r0_2) this.d.C(j8.t_2.d);
            if (job != null) {
                job.c(null);
            }
        }
    }
}
