/*
 * Suspend block that stores one event for a TelemetryDatabase receiver. It writes a Log row of
 * type EVENT, stamped with the current time and holding category, action and label. It then writes
 * one Property row for each map entry whose value is non-null. invoke makes a fresh copy through
 * create, binds the database as scope, and runs it.
 */
package core.telemetry;

import database.TelemetryDatabase;

import java.util.Map;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SendEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final String category;
    public final String action;
    public final String label;
    public final Map<String, String> properties;

    public SendEventCoroutine(String category, String action, String label, Map<String, String> properties, Continuation completion) {
        super(2, completion);
        this.category = category;
        this.action = action;
        this.label = label;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SendEventCoroutine) create((TelemetryDatabase) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        String label = this.label;
        Map<String, String> properties = this.properties;
        SendEventCoroutine sendEvent = new SendEventCoroutine(this.category, this.action, label, properties, completion);
        sendEvent.scope = receiver;
        return sendEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TelemetryDatabase database = (TelemetryDatabase) this.scope;
        ResultKt.throwOnFailure(result);
        // The three trailing columns are left null. The query's single result becomes logId, which
        // links each Property row to this log.
        long logId = ((Number) database.telemetryQueries.insertLog(System.currentTimeMillis(), LogType.EVENT, this.category, this.action, this.label, null, null, null).executeAsOne()).longValue();
        Map<String, String> map = this.properties;
        // With no properties map the block ends here and returns null instead of Unit; the log row
        // has already been inserted.
        if (map == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with a null value are skipped, e.g. {a=1, b=null} stores only the row for a.
            if (value != null) {
                database.telemetryQueries.insertProperty(logId, key, value);
            }
        }
        return Unit.INSTANCE;
    }
}
