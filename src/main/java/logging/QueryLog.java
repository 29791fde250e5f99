package logging;

import kotlin.jvm.functions.Function0;

/**
 * The verbose log line of a purchases query: kind 24 the in-app products, 25 the subscriptions.
 */
public final class QueryLog implements Function0 {
    public final int kind;

    public QueryLog(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 24 ? "InApp" : "Subscription";
    }
}
