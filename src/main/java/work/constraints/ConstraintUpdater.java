/*
 * Pushes a controller's verdict on each new tracker value into a channel. A constrained value
 * becomes an n2.b_2 carrying the controller's limit, and any other value becomes the shared
 * n2.a_2.a.
 */
package work.constraints;

import l8.q_2;
import l8.r_2;

public final class ConstraintUpdater {
  public final BaseConstraintController controller;
  public final r_2 channel;

  public ConstraintUpdater(BaseConstraintController baseConstraintController, r_2 channel) {
    this.controller = baseConstraintController;
    this.channel = channel;
  }

  public final void sendUpdate(Object newValue) {
    n2.c_2 constrained;
    BaseConstraintController baseConstraintController = this.controller;
    if (baseConstraintController.isConstrainedValue(newValue)) {
      constrained = new n2.b_2(baseConstraintController.getLimit());
    } else {
      constrained = n2.a_2.a;
    }
    // A channel that is not a q_2 throws ClassCastException here, and getClass() rejects a null
    // channel.
    q_2 producer = (q_2) this.channel;
    producer.getClass();
    producer.m(constrained);
  }
}
