package logging;

/**
 * The verbose log line of a purchases query: kind 24 the in-app products, 25 the subscriptions.
 */
public final class QueryLog implements z7.a_2 {
    public final int kind;

    public QueryLog(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return this.kind == 24 ? "InApp" : "Subscription";
    }
}
