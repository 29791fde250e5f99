package random;

import a8.j_2;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal(0);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        // Fails if the thread-local value is null; the label names the accessor checked.
        j_2.d(obj, "get(...)");
        return (Random) obj;
    }
}
