package a1;

/**
 * Runnable lambdas selected by kind: 12 runs the captured function.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object captured;

    public b_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        ((kotlin.jvm.functions.Function0) captured).invoke();
    }
}
