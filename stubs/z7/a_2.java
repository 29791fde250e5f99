// Stand-in name for kotlin.jvm.functions.Function0 (R8-renamed in the decompiled code): a() is invoke().
package z7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
