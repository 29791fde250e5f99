/*
 * Final subclass of i that holds four shared static instances, each created with 25; its
 * constructor forwards any value.
 */
package u8;

public final class h extends i {
  public static final h h = new h(25);
  public static final h i = new h(25);
  public static final h j = new h(25);
  public static final h k = new h(25);

  public h(int value) {
    super(value);
  }
}
