// Stand-in name for Kotlin standard-library functions that R8 merged into one class: v is listOf(x), M is Result.throwOnFailure.
package r2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class f_2 {
    private f_2() {}

    public static List v(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
