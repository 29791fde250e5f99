// Stand-in name for kotlin.collections.EmptyList (renamed in the decompiled code): INSTANCE is emptyList().
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyListValue {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyListValue() {}
}
