/*
 * Binds the logId, key and value of one new Property row to the prepared statement when the driver
 * runs insertProperty's INSERT.
 */
package app.telemetry;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PropertyInsertStatement implements Function1 {
   public final long logId;
   public final String key;
   public final String value_;

   public PropertyInsertStatement(long logId, String key, String value_) {
      this.logId = logId;
      this.key = key;
      this.value_ = value_;
   }

   @Override
   public final Object invoke(Object statement) {
      SqlPreparedStatement binder = (SqlPreparedStatement) statement;
      Intrinsics.checkNotNullParameter(binder, "$this$execute");
      // Indexes are zero-based and follow the column order logId, key, value in the INSERT text.
      binder.bindLong(0, logId);
      binder.bindString(1, key);
      binder.bindString(2, value_);
      return Unit.INSTANCE;
   }
}
