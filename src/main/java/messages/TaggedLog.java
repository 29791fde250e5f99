package messages;

import kotlin.jvm.functions.Function0;

/**
 * A verbose log line of the billing controller: kind 2 the products refreshed from a source, 3 a purchase read.
 */
public final class TaggedLog implements Function0 {
    public final int kind;
    public final String source;
    public final Object value;

    public TaggedLog(int kind, String source, Object value) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.source + (this.kind == 2 ? " --> products: " : " --> purchase: ") + this.value;
    }
}
