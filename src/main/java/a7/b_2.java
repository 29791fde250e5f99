package a7;

/**
 * Default-value suppliers, picked by kind: 19 is the tip input mode's default.
 */
public final class b_2 implements z7.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default:
                return "SLIDER";
        }
    }
}
