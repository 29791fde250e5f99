package mappers;

import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlPreparedStatement;
import app.telemetry.GetPropertiesForLogQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Lambdas of the getPropertiesForLog query, selected by kind: 5 maps a cursor row through the
 * captured factory (logId, key, value), 6 binds the query's logId.
 */
public final class QueryLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public QueryLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 5: {
                SqlCursor cursor = (SqlCursor) argument;
                return ((Function3) captured).invoke(cursor.getLong(0), cursor.getString(1), cursor.getString(2));
            }
            default: {
                ((SqlPreparedStatement) argument).bindLong(0, ((GetPropertiesForLogQuery) captured).logId);
                return Unit.INSTANCE;
            }
        }
    }
}
