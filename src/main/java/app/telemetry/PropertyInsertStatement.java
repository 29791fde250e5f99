package app.telemetry;

import driver.StatementBinder;

import functions.SuspendFunction;

import lang.Unit;

import runtime.KotlinIntrinsics;

/**
 * Binds the parameters of the Property INSERT. The bind order must match its column list: logId,
 * key, value.
 */
public final class PropertyInsertStatement implements SuspendFunction {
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
      StatementBinder binder = (StatementBinder) statement;
      KotlinIntrinsics.checkNotNullParameter(binder, "$this$execute");
      binder.bindLong(logId);
      // key and value_ go to indexes 1 and 2, after logId.
      binder.bindString(key, 1);
      binder.bindString(value_, 2);
      return Unit.INSTANCE;
   }
}
