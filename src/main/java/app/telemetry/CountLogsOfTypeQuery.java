/*
 * Counts Log rows whose type is one of a variable list of values. It builds the IN clause at run
 * time with one placeholder per argument and runs the query through the TelemetryQueries driver.
 */
package app.telemetry;

import app.debug.DebugActions;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import app.cash.sqldelight.ExecutableQuery;

import app.cash.sqldelight.db.QueryResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CountLogsOfTypeQuery extends ExecutableQuery {
   public final List args;
   public final TelemetryQueries database;

   public CountLogsOfTypeQuery(TelemetryQueries database, List args, CursorMapper mapper) {
      super(mapper);
      this.database = database;
      this.args = args;
   }

   @Override
   public final QueryResult execute(Function1 mapper) {
      Collection argList = args;
      int count = argList.size();
      String placeholders;
      // An empty list yields an empty pair of parentheses and zero bound parameters.
      if (count == 0) {
         placeholders = "()";
      } else {
         StringBuilder builder = new StringBuilder(count + 2);
         builder.append("(?");
         // One placeholder is written before the loop, so the loop adds count minus one more:
         // three args give "(?,?,?)".
         --count;

         for (int index = 0; index < count; index++) {
            builder.append(",?");
         }

         builder.append(')');
         placeholders = builder.toString();
         Intrinsics.checkNotNullExpressionValue(placeholders, "toString(...)");
      }

      TelemetryQueries queries = database;
      String sql = StringsKt.trimMargin("\n          |SELECT COUNT(_id) FROM Log\n          |    WHERE type IN " + placeholders + "\n          ", "|");
      // Passes null as the identifier, unlike the fixed-text queries, and the list size as the
      // parameter count.
      return queries.driver.executeQuery(null, sql, mapper, argList.size(), new DebugActions(5, this, queries));
   }

   public String toString() {
      return "Telemetry.sq:countLogsOfType";
   }
}
