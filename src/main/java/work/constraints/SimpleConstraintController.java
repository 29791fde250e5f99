/*
 * One controller class covers several constraints, with type choosing which work-spec field is
 * matched and how a tracker value is judged. Types 0, 1 and the default read a Boolean, while
 * types 2 and 3 read a network state. The limit is fixed in the constructor and returned unchanged
 * by getLimit.
 */
package work.constraints;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleConstraintController extends BaseConstraintController {
  public final int limit;
  public final int type;

  /**
   * This constructor fixes type 1 with limit 5.
   */
  public SimpleConstraintController(p2.a_2 tracker) {
    super(tracker);
    this.type = 1;
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    this.limit = 5;
  }

  public SimpleConstraintController(p2.e_2 tracker, int i) {
    super(tracker);
    this.type = i;
    Intrinsics.checkNotNullParameter(tracker, "tracker");
    // Types 2 and 3 get 7, type 4 gets 9, and every other type gets 6. That includes type 1, so
    // type 1 built here reports 6, not the 5 of the other constructor.
    switch (i) {
      case 2:
        this.limit = 7;
        return;
      case 3:
        this.limit = 7;
        return;
      case 4:
        this.limit = 9;
        return;
      default:
        this.limit = 6;
        return;
    }
  }

  @Override
  public final boolean matchesWorkSpec(r2.o_2 workSpec) {
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.c;
      case 1:
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.e;
      case 2:
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.a == 2;
      case 3:
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        int i = workSpec.j.a;
        // Type 3 matches when field a is 3 or 6. Type 4 and any unknown type fall to the default,
        // which reads field f.
        if (i != 3 && i != 6) {
          return false;
        }
        return true;
      default:
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.j.f;
    }
  }

  @Override
  public final int getLimit() {
    switch (this.type) {
      case 0:
        return this.limit;
      case 1:
        return this.limit;
      case 2:
        return this.limit;
      case 3:
        return this.limit;
      default:
        return this.limit;
    }
  }

  @Override
  public final boolean isConstrainedValue(Object newValue) {
    boolean z = true;
    switch (this.type) {
      case 0:
        // Types 0, 1 and the default are constrained when the Boolean is false. A null value
        // throws NullPointerException on unboxing.
        Boolean bool = (Boolean) newValue;
        return !bool.booleanValue();
      case 1:
        Boolean bool2 = (Boolean) newValue;
        return !bool2.booleanValue();
      case 2:
        n2.e_2 networkState = (n2.e_2) newValue;
        Intrinsics.checkNotNullParameter(networkState, "value");
        if (networkState.a && networkState.b) {
          z = false;
        }
        return z;
      case 3:
        n2.e_2 networkState2 = (n2.e_2) newValue;
        Intrinsics.checkNotNullParameter(networkState2, "value");
        // Type 3 is released only when a is true and c is false, the opposite test on c from
        // NetworkMeteredController.
        if (networkState2.a && !networkState2.c) {
          z = false;
        }
        return z;
      default:
        Boolean bool3 = (Boolean) newValue;
        return !bool3.booleanValue();
    }
  }
}
