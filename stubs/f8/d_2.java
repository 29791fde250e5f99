// Stand-in name for kotlin.reflect.KProperty (R8-renamed in the decompiled code); a8.n_2 and a8.l_2 implement it.
package f8;

import kotlin.reflect.KProperty;

public interface d_2 extends KProperty {
}
