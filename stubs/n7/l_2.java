// Stand-in name for kotlin.collections.CollectionsKt (R8-renamed in the decompiled code): U is collectionSizeOrDefault.
package n7;

import java.util.Collection;

public final class l_2 {
    private l_2() {}

    public static int U(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
