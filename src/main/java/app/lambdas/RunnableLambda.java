package app.lambdas;

import kotlin.jvm.functions.Function0;

/**
 * Runnable lambdas selected by kind: 12 runs the captured function.
 */
public final class RunnableLambda implements Runnable {
    public final int kind;
    public final Object captured;

    public RunnableLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        ((Function0) captured).invoke();
    }
}
