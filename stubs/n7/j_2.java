// Stand-in name for kotlin.collections.CollectionsKt (R8-renamed in the decompiled code): f0 is joinToString with the defaults.
package n7;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {}

    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", null);
    }
}
