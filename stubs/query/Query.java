// Stand-in name for app.cash.sqldelight.ExecutableQuery (renamed in the decompiled code): the row mapper and execute
// take functions.SuspendFunction there; e() is executeAsOne.
package query;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.db.QueryResult;
import functions.SuspendFunction;
import kotlin.jvm.functions.Function1;

public abstract class Query extends ExecutableQuery {
    public Query(int unused, Function1 mapper) {
        super(mapper);
    }

    public abstract QueryResult execute(SuspendFunction mapper);

    @Override
    public final QueryResult execute(Function1 mapper) {
        return execute(mapper instanceof SuspendFunction ? (SuspendFunction) mapper : (SuspendFunction) mapper::invoke);
    }

    public final Object e() {
        return executeAsOne();
    }
}
