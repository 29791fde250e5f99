/*
 * Abstract layer that passes its constructor value straight to the superclass and declares nothing
 * else.
 */
package u8;

public abstract class i extends o4.a_2 {
  public i(int value) {
    super(value);
  }
}
