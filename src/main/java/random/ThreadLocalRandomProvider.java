/*
 * Returns the Random that randomHolder.get() yields for the calling thread, and throws if that
 * value is null.
 */
package random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal(0);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
