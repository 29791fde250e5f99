/*
 * Final subclass with two shared static instances built from 25; other values pass straight to the
 * superclass.
 */
package u8;

public final class g_2 extends o4.a_2 {
  public static final g_2 h = new g_2(25);
  public static final g_2 i = new g_2(25);

  public g_2(int i) {
    super(i);
  }
}
