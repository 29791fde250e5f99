/*
 * Forwards its constructor argument unchanged to the superclass and adds no state or behaviour.
 */
package u8;

public abstract class d_2 extends o4.a_2 {
  public d_2(int i) {
    super(i);
  }
}
