// Stand-in name for kotlin.collections.CollectionsKt (R8-renamed in the decompiled code): R is listOf(elements).
package n7;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}

    public static List R(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
