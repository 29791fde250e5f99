// Stand-in name for kotlin.Unit (R8-renamed in the decompiled code): a is Unit.INSTANCE.
package m7;

import kotlin.Unit;

public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {}
}
