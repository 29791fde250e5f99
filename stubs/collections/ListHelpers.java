// Stand-in name for kotlin.collections.CollectionsKt (renamed in the decompiled code): listOf(vararg).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
