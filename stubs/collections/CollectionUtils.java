// Stand-in name for kotlin.collections.CollectionsKt (renamed in the decompiled code): listOf(vararg), joinToString, sortedWith.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** joinToString$default: the mask's bits 4 and up leave postfix, limit, truncated and transform at their defaults. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Object unused, int mask) {
        return CollectionsKt.joinToString(elements, separator, prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
