// Stand-in name for an R8 outline of Kotlin's data-class hashCode step: (acc + hash(value)) * factor.
package runtime;

public final class HashCodes {
    private HashCodes() {}

    public static int combine(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
