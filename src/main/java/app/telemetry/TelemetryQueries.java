/*
 * Holds the Telemetry.sq statements for one SqlDriver, together with the LogAdapter whose
 * typeAdapter LogQueries reads. Writes run through the driver and then call notifyQueries with the
 * tables they affect. deleteAll runs its two deletes in one transaction before notifying both
 * tables.
 */
package app.telemetry;

import core.telemetry.LogType;

import app.cash.sqldelight.db.SqlDriver;

import app.lambdas.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import schema.LogAdapter;

import app.cash.sqldelight.TransacterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TelemetryQueries extends TransacterImpl {
   /** The driver, open to the query classes of this package (TransacterImpl keeps its own protected). */
   public final SqlDriver driver;
   public final LogAdapter observer;

   public TelemetryQueries(SqlDriver driver, LogAdapter observer) {
      super(driver);
      this.driver = driver;
      this.observer = observer;
   }

   public final InstanceInfo insertLog(long timestampMs, LogType type, String tag, String method, String message, String stackTrace, String stackTraceHash, String logCat) {
      // Mapper kind 0 reads column 0 of a result as a non-null Long.
      CursorMapper mapper = new CursorMapper(0);
      return new InstanceInfo(this, timestampMs, type, tag, method, message, stackTrace, stackTraceHash, logCat, mapper);
   }

   public final void insertProperty(long logId, String key, String value_) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value_, "value_");
      SqlDriver sqlDriver = driver;
      String sql = "INSERT INTO Property(logId, key, value)\n    VALUES(?, ?, ?)";
      // 3 is the parameter count for the three ? placeholders.
      sqlDriver.execute(974263909, sql, 3, new PropertyInsertStatement(logId, key, value_));
      notifyQueries(974263909, new DispatchLambda(29));
   }

   /** The other queries of Telemetry.sq. */
   public final void notifyLog() {
      notifyQueries(-1117775791, emit -> {
         ((Function1) emit).invoke("Log");
         return Unit.INSTANCE;
      });
   }

   public final void deleteAll() {
      transaction(false, new LogQueries(this));
      // Notification comes after the transaction and names both Log and Property.
      notifyQueries(1768611204, new CursorMapper(2));
   }

   public final void vacuum() {
      // Runs with no parameters and notifies no listeners.
      driver.execute(870276327, "VACUUM", 0, null);
   }
}
