// Stand-in name for kotlin.collections.ArraysKt (renamed in the decompiled code): filterNotNull, indexOf.
package collections;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static ArrayList filterNotNull(Object[] elements) {
        return (ArrayList) ArraysKt.filterNotNullTo(elements, new ArrayList());
    }

    public static int indexOf(Object[] elements, Object element) {
        return ArraysKt.indexOf(elements, element);
    }
}
