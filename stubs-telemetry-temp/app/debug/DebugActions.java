// TEMPORARY stand-in for src/main/java/app/debug/DebugActions.java (cases 5 and the default, the telemetry binders),
// mended: TypeFilterQuery = CountLogsOfTypeQuery, EntryQueries = TelemetryQueries, LogEntry = InstanceInfo,
// Severity = LogType, StatementBinder = SqlPreparedStatement (index first), bindId = bindLong(0, ...).
package app.debug;

import app.cash.sqldelight.db.SqlPreparedStatement;
import app.telemetry.CountLogsOfTypeQuery;
import app.telemetry.InstanceInfo;
import core.telemetry.LogType;
import kotlin.jvm.functions.Function1;

public final class DebugActions implements Function1 {
  public final int kind;
  public final Object first;
  public final Object second;

  public DebugActions(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object arg) {
    int index = 0;
    switch (kind) {
      case 5: {
        CountLogsOfTypeQuery query = (CountLogsOfTypeQuery) first;
        SqlPreparedStatement statement = (SqlPreparedStatement) arg;
        for (Object item : query.args) {
          statement.bindString(index, ((LogType) item).name());
          index++;
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        InstanceInfo entry = (InstanceInfo) first;
        SqlPreparedStatement statement = (SqlPreparedStatement) arg;
        statement.bindLong(0, entry.timestampMs);
        statement.bindString(1, entry.type.name());
        statement.bindString(2, entry.tag);
        statement.bindString(3, entry.method);
        statement.bindString(4, entry.message);
        statement.bindString(5, entry.stackTrace);
        statement.bindString(6, entry.stackTraceHash);
        statement.bindString(7, entry.logCat);
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
