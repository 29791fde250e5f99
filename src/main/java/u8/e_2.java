/*
 * Declares eight abstract methods, two of them taking an element index and one returning another
 * e_2.
 */
package u8;

import java.util.List;

public interface e_2 {

  String a();

  o4.a_2 b();

  int c();

  String d(int index);

  boolean e();

  boolean g();

  List getAnnotations();

  e_2 h(int index);
}
