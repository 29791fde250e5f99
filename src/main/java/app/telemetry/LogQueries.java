/*
 * Function1 with two roles for the telemetry tables, fixed by which constructor is called. It is
 * either a transaction body that empties both tables or a row mapper that turns a cursor row into
 * a LogRecord.
 */
package app.telemetry;

import app.cash.sqldelight.EnumColumnAdapter;

import core.telemetry.LogType;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;

import java.util.NoSuchElementException;

import app.cash.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LogQueries implements Function1 {
   // 0 clears both tables, 1 maps a cursor row to a LogRecord
   public final int kind;
   public final TelemetryQueries queries;

   /**
    * The marker argument is ignored; its type alone picks the row-mapping kind.
    */
   public LogQueries(EmptyCallback marker, TelemetryQueries queries) {
      this.kind = 1;
      this.queries = queries;
   }

   public LogQueries(TelemetryQueries queries) {
      this.kind = 0;
      this.queries = queries;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter((TransactionWithoutReturn) argument, "$this$transaction");
         // Property rows are deleted before Log rows, and both deletes run inside the transaction
         // that deleteAll opens around this body.
         queries.driver.execute(-1171679179, "DELETE FROM Property", 0, null);
         queries.driver.execute(-1171679178, "DELETE FROM Log", 0, null);
         return Unit.INSTANCE;
      }
      default: {
         SqlCursor cursor = (SqlCursor) argument;
         Intrinsics.checkNotNullParameter(cursor, "cursor");
         // Columns 0 to 5 must be non-null, or checkNotNull throws; columns 6 to 8 may be null.
         Long id = cursor.getLong(0);
         Intrinsics.checkNotNull(id);
         Long timestamp = cursor.getLong(1);
         Intrinsics.checkNotNull(timestamp);
         EnumColumnAdapter typeAdapter = (EnumColumnAdapter) queries.observer.typeAdapter;
         String typeName = cursor.getString(2);
         Intrinsics.checkNotNull(typeName);
         Enum[] types = LogType.values();
         int count = types.length;

         // Searches LogType linearly by constant name, so the stored text must match a name
         // exactly, including case.
         for (int index = 0; index < count; index++) {
            if (Intrinsics.areEqual(types[index].name(), typeName)) {
               String tag = cursor.getString(3);
               Intrinsics.checkNotNull(tag);
               String method = cursor.getString(4);
               Intrinsics.checkNotNull(method);
               String message = cursor.getString(5);
               Intrinsics.checkNotNull(message);
               String stackTrace = cursor.getString(6);
               String stackTraceHash = cursor.getString(7);
               String logCat = cursor.getString(8);
               return new LogRecord(id.longValue(), timestamp.longValue(), (LogType) types[index], tag, method, message, stackTrace, stackTraceHash, logCat);
            }
         }

         // Reached when no constant has the stored name, so an unknown type string fails the whole
         // row.
         throw new NoSuchElementException("Array contains no element matching the predicate.");
      }
      }
   }
}
