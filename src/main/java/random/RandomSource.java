package random;

public abstract class RandomSource {
    /**
     * Chosen once at class load, so every caller shares the same provider.
     */
    public static final RandomProvider Companion;

    static {
        Integer num = w7.a_2.a;
        // The thread-local provider is used only when the SDK level is known and below 34.
        Companion = num != null && num.intValue() < 34 ? new ThreadLocalRandomProvider() : new d8.a_2();
    }

    public RandomSource() {
    }

    /**
     * The int argument is ignored; it only gives subclasses a second constructor.
     */
    public RandomSource(int i) {
    }
}
