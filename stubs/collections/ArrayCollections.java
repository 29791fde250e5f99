// Stand-in name for kotlin.collections.ArraysKt (renamed in the decompiled code): asList.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayCollections {
    private ArrayCollections() {}

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
