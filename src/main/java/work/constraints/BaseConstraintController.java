/*
 * Base for controllers that decide whether a work spec is held back by the current value of a
 * tracker. isConstrained requires both that the subclass's matchesWorkSpec accepts the spec and
 * that isConstrainedValue accepts the value read through tracker.a(). track returns an m8.c_2
 * built from a d7.f_2 bound to this controller, with the fixed arguments -2 and l8.a_2.SUSPEND.
 */
package work.constraints;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseConstraintController implements ConstraintController {
  public final p2.e_2 tracker;

  public BaseConstraintController(p2.e_2 tracker) {
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    this.tracker = tracker;
  }

  @Override
  public final m8.c_2 track(i2.d_2 constraints) {
    Intrinsics.checkNotNullParameter(constraints, "constraints");
    d7.f_2 block = new d7.f_2(this, null, 5);
    return new m8.c_2(block, EmptyCoroutineContext.INSTANCE, -2, l8.a_2.SUSPEND);
  }

  @Override
  public final boolean isConstrained(r2.o_2 workSpec) {
    // && short-circuits, so the tracker is read only when the work spec matches.
    return matchesWorkSpec(workSpec) && isConstrainedValue(this.tracker.a());
  }

  public abstract int getLimit();

  public abstract boolean isConstrainedValue(Object newValue);
}
