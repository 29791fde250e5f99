/*
 * Constraint controller for work specs whose network field a equals 4, built on a network-state
 * tracker. A value counts as constrained unless both its a and d flags are true, and constrained
 * updates carry the limit 7.
 */
package work.constraints;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotRoamingController extends BaseConstraintController {
  public final int limit;

  static {
    String tagWithPrefix = i2.v_2.f("NetworkNotRoamingCtrlr");
    Intrinsics.checkNotNullExpressionValue(
        tagWithPrefix, "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
  }

  public NetworkNotRoamingController(p2.e_2 tracker) {
    super(tracker);
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    this.limit = 7;
  }

  @Override
  public final boolean matchesWorkSpec(r2.o_2 workSpec) {
    Intrinsics.checkNotNullParameter(workSpec, "workSpec");
    return workSpec.j.a == 4;
  }

  @Override
  public final int getLimit() {
    return this.limit;
  }

  @Override
  public final boolean isConstrainedValue(Object newValue) {
    n2.e_2 networkState = (n2.e_2) newValue;
    Intrinsics.checkNotNullParameter(networkState, "value");
    // For example, a false gives true whatever d holds, because both flags must be true to release
    // the spec.
    if (networkState.a && networkState.d) {
      return false;
    }
    return true;
  }
}
