// Stand-in name for kotlin.collections.CollectionsKt (R8-renamed in the decompiled code): f0 is joinToString, each bit of defaultsMask (1 separator, 2 prefix, 4 postfix, 32 transform) taking that argument's default.
package n7;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {}

    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, (defaultsMask & 1) != 0 ? ", " : separator, (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix, -1, "...", (defaultsMask & 32) != 0 ? null : (Function1) transform);
    }
}
