// Stand-in name for kotlin.ResultKt and CollectionsKt.listOf (R8-renamed in the decompiled code): M throwOnFailure, m createFailure, v listOf; N is MutableLiveData.setValue.
package r2;

import kotlin.ResultKt;

public final class f_2 {
    private f_2() {}

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object m(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static java.util.List v(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void N(androidx.lifecycle.MutableLiveData liveData, Object value) {
        liveData.setValue(value);
    }
}
