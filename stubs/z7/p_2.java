// Stand-in name for kotlin.jvm.functions.Function2 (R8-renamed in the decompiled code): h(a, b) is invoke(a, b).
package z7;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
