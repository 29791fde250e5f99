/*
 * One Function1 class that runs one of several unrelated callbacks chosen by kind: reading a count
 * from a cursor, naming tables to notify, or registering a product handler.
 */
package app.telemetry;

import app.lambdas.SupplierLambda;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;

import app.purchases.Product;
import app.purchases.ProductId;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CursorMapper implements Function1 {
   // selects which of the merged lambdas this instance runs
   public final int kind;

   public CursorMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(kind) {
      case 0: {
         SqlCursor cursor = (SqlCursor) argument;
         Intrinsics.checkNotNullParameter(cursor, "cursor");
         // Column 0 must hold a non-null value, or checkNotNull throws. Kinds 0 and 1 behave the
         // same.
         Long count = cursor.getLong(0);
         Intrinsics.checkNotNull(count);
         return count;
      }
      case 1: {
         SqlCursor cursor = (SqlCursor) argument;
         Intrinsics.checkNotNullParameter(cursor, "cursor");
         Long count = cursor.getLong(0);
         Intrinsics.checkNotNull(count);
         return count;
      }
      case 2: {
         Function1 emit = (Function1) argument;
         Intrinsics.checkNotNullParameter(emit, "emit");
         // Names both tables that LogQueries kind 0 empties; deleteAll passes this mapper to
         // notifyQueries.
         emit.invoke("Log");
         emit.invoke("Property");
         return Unit.INSTANCE;
      }
      // Every kind other than 0, 1 and 2 lands here and expects a Product; any other argument type
      // throws ClassCastException.
      default: {
         Product product = (Product) argument;
         // A product without an orderId registers nothing. Any other puts a handler under
         // ProductId.shortName of its id.
         if (product.orderId != null) {
            Telemetry telemetry = TelemetryHolder.getInstance();
            String key = ProductId.shortName(product.id);
            SupplierLambda handler = new SupplierLambda(15, product);
            telemetry.feedbackSections.put(key, handler);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
