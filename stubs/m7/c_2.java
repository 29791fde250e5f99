// Stand-in name for kotlin.LazyThreadSafetyMode (R8-renamed in the decompiled code).
package m7;

import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private c_2() {}
}
