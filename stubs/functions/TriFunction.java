// Stand-in name for kotlin.jvm.functions.Function3 (renamed in the decompiled code).
package functions;

import kotlin.jvm.functions.Function3;

public interface TriFunction extends Function3 {
}
