package events;

import kotlin.jvm.functions.Function0;

/**
 * A log line of the billing controller about one name: kind 1 a source with no purchases, 2 a product not tracked.
 */
public final class CodedLog implements Function0 {
    public final String name;
    public final int kind;

    public CodedLog(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.name + (this.kind == 1 ? " --> no purchases" : " is not tracked");
    }
}
