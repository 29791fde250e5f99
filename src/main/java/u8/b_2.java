/*
 * Passes a fixed zero to the superclass constructor, so every subclass instance starts with that
 * value.
 */
package u8;

public abstract class b_2 extends o4.a_2 {
  protected b_2() {
    super(0);
  }
}
