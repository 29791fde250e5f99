package core.telemetry;

public class TelemetryPrefs {
   /**
    * Index order is 0 sendCrashReportsPref (boolean, Z), 1 troubleshootingModeEnabledAtMsPref
    * (long, J), 2 deviceUuid (String).
    */
   public static final f8.d_2[] PROPERTIES;

   static {
      a8.l_2 sendCrashReportsProperty = new a8.l_2(TelemetryPrefs.class, "sendCrashReportsPref", "getSendCrashReportsPref()Z");
      PROPERTIES = new f8.d_2[]{sendCrashReportsProperty, new a8.l_2(TelemetryPrefs.class, "troubleshootingModeEnabledAtMsPref", "getTroubleshootingModeEnabledAtMsPref()J"), new a8.n_2(TelemetryPrefs.class, "deviceUuid", "getDeviceUuid()Ljava/lang/String;", 0)};
   }
}
