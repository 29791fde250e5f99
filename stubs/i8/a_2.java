// Stand-in name for kotlin.time.Duration's inWholeMilliseconds (R8-renamed); the durations here are held as milliseconds.
package i8;

public final class a_2 {
    private a_2() {}

    public static long a(long durationMs) {
        return durationMs;
    }
}
