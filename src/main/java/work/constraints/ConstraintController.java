/*
 * Declares the three operations a constraint controller offers: matching a work spec, judging
 * whether it is constrained, and tracking from constraints.
 */
package work.constraints;

public interface ConstraintController {
  public boolean isConstrained(r2.o_2 workSpec);

  public boolean matchesWorkSpec(r2.o_2 workSpec);

  public m8.c_2 track(i2.d_2 constraints);
}
