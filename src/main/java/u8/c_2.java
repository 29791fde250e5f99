/*
 * Holds four shared static instances, each built with 25; the public constructor forwards any
 * other value to d_2.
 */
package u8;

public final class c_2 extends d_2 {
  public static final c_2 h = new c_2(25);
  public static final c_2 i = new c_2(25);
  public static final c_2 j = new c_2(25);
  public static final c_2 k = new c_2(25);

  public c_2(int i) {
    super(i);
  }
}
