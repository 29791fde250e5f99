/*
 * Reads every Property row for one log id, ordered by key and then value. It runs through the
 * driver under a fixed statement identifier with one bound parameter.
 */
package app.telemetry;

import kotlin.jvm.functions.Function1;

import mappers.QueryLambda;

import app.cash.sqldelight.ExecutableQuery;

import app.cash.sqldelight.db.QueryResult;

public final class GetPropertiesForLogQuery extends ExecutableQuery {
   public final TelemetryQueries database;

   public final long logId;

   public GetPropertiesForLogQuery(TelemetryQueries database, long logId, QueryLambda mapper) {
      super(mapper);
      this.database = database;
      this.logId = logId;
   }

   @Override
   public final QueryResult execute(Function1 mapper) {
      String sql = "SELECT Property.logId, Property.key, Property.value FROM Property\n    WHERE logId = ?\n    ORDER BY key, value ASC";
      // The 1 is the parameter count, one for the single ? in the WHERE clause.
      return database.driver.executeQuery(-1117775790, sql, mapper, 1, new QueryLambda(6, this));
   }

   public String toString() {
      return "Telemetry.sq:getPropertiesForLog";
   }
}
