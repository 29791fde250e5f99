// Stand-in name for kotlin.Lazy (R8-renamed in the decompiled code).
package m7;

import kotlin.Lazy;

public interface b_2 extends Lazy {
}
