/*
 * Coroutine body that takes a TelemetryDatabase as its receiver and inserts one log row for a
 * throwable. The row holds the current time, a CRASH or ERROR type, the captured source, subject
 * and details, the full stack trace, a hex fingerprint of the cause chain and the text from
 * TelemetryHelpers.recentLogcat. invoke builds a fresh instance through create, which stores the
 * database in L$0, and then runs invokeSuspend. invokeSuspend returns the value of executeAsOne.
 */
package core.telemetry;

import app.telemetry.TelemetryQueries;
import database.TelemetryDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ExceptionsKt;

public final class CrashReportSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receiver slot filled by create; invokeSuspend reads it first, so it must be set before that
    * call.
    */
   public Object L$0;
   public final boolean $isCrash;
   public final String $source;
   public final String $subject;
   public final String $details;
   public final Throwable $throwable;

   public CrashReportSuspendLambda(boolean isCrash, String source, String subject, String details, Throwable throwable, Continuation continuation) {
      super(2, continuation);
      this.$isCrash = isCrash;
      this.$source = source;
      this.$subject = subject;
      this.$details = details;
      this.$throwable = throwable;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      TelemetryDatabase database = (TelemetryDatabase) this.L$0;
      // Rethrows if the coroutine was resumed with a failure, before any query runs.
      ResultKt.throwOnFailure(result);
      TelemetryQueries queries = database.telemetryQueries;
      long now = System.currentTimeMillis();
      LogType logType = this.$isCrash ? LogType.CRASH : LogType.ERROR;
      Throwable throwable = this.$throwable;
      String stackTrace = ExceptionsKt.stackTraceToString(throwable);
      // Fingerprint built from the class and method names of the whole cause chain.
      StringBuilder builder = new StringBuilder();
      // Only class names and ClassName.methodName pairs enter the text, not file names or line
      // numbers, so the same call path hashes alike after lines shift. A class without a canonical
      // name appends null.
      for (; throwable != null; throwable = throwable.getCause()) {
         builder.append(throwable.getClass().getCanonicalName());
         builder.append('\n');
         StackTraceElement[] elements = throwable.getStackTrace();
         Intrinsics.checkNotNullExpressionValue(elements, "getStackTrace(...)");
         for (StackTraceElement element : elements) {
            builder.append(element.getClassName() + "." + element.getMethodName());
            builder.append('\n');
         }
      }

      // toHexString prints the hash as unsigned hex without leading zeros, so a hash of 255 gives
      // "ff" and -1 gives "ffffffff".
      String fingerprint = Integer.toHexString(builder.toString().hashCode());
      Intrinsics.checkNotNullExpressionValue(fingerprint, "toHexString(...)");
      String productType = TelemetryHelpers.recentLogcat();
      return queries.insertLog(now, logType, this.$source, this.$subject, this.$details, stackTrace, fingerprint, productType).executeAsOne();
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      String details = this.$details;
      Throwable throwable = this.$throwable;
      CrashReportSuspendLambda lambda = new CrashReportSuspendLambda(this.$isCrash, this.$source, this.$subject, details, throwable, continuation);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object database, Object continuation) {
      return ((CrashReportSuspendLambda) this.create((TelemetryDatabase) database, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
