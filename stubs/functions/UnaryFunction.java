// Stand-in name for kotlin.jvm.functions.Function1 (renamed in the decompiled code).
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
