/*
 * Constraint controller for work specs whose network field a equals 5, built on a network-state
 * tracker. A value counts as constrained unless both its a and c flags are true, and constrained
 * updates carry the limit 7.
 */
package work.constraints;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkMeteredController extends BaseConstraintController {
  public final int limit;

  static {
    String tagWithPrefix = i2.v_2.f("NetworkMeteredCtrlr");
    Intrinsics.checkNotNullExpressionValue(
        tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
  }

  public NetworkMeteredController(p2.e_2 tracker) {
    super(tracker);
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    this.limit = 7;
  }

  @Override
  public final boolean matchesWorkSpec(r2.o_2 workSpec) {
    Intrinsics.checkNotNullParameter(workSpec, "workSpec");
    return workSpec.j.a == 5;
  }

  @Override
  public final int getLimit() {
    return this.limit;
  }

  @Override
  public final boolean isConstrainedValue(Object newValue) {
    n2.e_2 networkState = (n2.e_2) newValue;
    Intrinsics.checkNotNullParameter(networkState, "value");
    // For example, a true and c false gives true, so the spec stays held back.
    if (networkState.a && networkState.c) {
      return false;
    }
    return true;
  }
}
