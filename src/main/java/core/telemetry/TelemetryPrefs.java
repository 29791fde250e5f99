/*
 * Holds Kotlin property references, in this order, for the mutable boolean sendCrashReportsPref,
 * the mutable long troubleshootingModeEnabledAtMsPref and the read-only String deviceUuid, as
 * their JVM getter signatures show.
 */
package core.telemetry;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class TelemetryPrefs {
   public static final KProperty[] PROPERTIES;

   static {
      MutablePropertyReference1Impl sendCrashReportsProperty = new MutablePropertyReference1Impl(TelemetryPrefs.class, "sendCrashReportsPref", "getSendCrashReportsPref()Z", 0);
      PROPERTIES = new KProperty[]{sendCrashReportsProperty, new MutablePropertyReference1Impl(TelemetryPrefs.class, "troubleshootingModeEnabledAtMsPref", "getTroubleshootingModeEnabledAtMsPref()J", 0), new PropertyReference1Impl(TelemetryPrefs.class, "deviceUuid", "getDeviceUuid()Ljava/lang/String;", 0)};
   }
}
