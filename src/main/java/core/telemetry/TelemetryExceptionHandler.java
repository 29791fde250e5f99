/*
 * Uncaught-exception handler that logs each throwable through Telemetry.logError, then passes it
 * to telemetry.logger.logException.
 */
package core.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class TelemetryExceptionHandler implements Thread.UncaughtExceptionHandler {
   public final Telemetry telemetry;

   public TelemetryExceptionHandler(Telemetry telemetry) {
      this.telemetry = telemetry;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      // A null throwable throws here, so neither logging call runs.
      Intrinsics.checkNotNull(throwable);
      Telemetry telemetry = this.telemetry;
      Telemetry.logError(telemetry, "Telemetry", "uncaughtException", throwable, null, 16);
      telemetry.logger.logException(throwable);
   }
}
