// Stand-in name for kotlin.jvm.functions.Function0 (renamed in the decompiled code): run() is invoke().
package callbacks;

import kotlin.jvm.functions.Function0;

public interface ConnectCallback extends Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
