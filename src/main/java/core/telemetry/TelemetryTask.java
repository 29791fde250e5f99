package core.telemetry;

import android.content.Context;

import core.telemetry2.UploadWorker;

import database.TelemetryDatabase;

import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The id picks the work done: 0 version label, 1 database, 2 and 3 context lookups, 4 upload
 * scheduling, anything else the signature list.
 */
public final class TelemetryTask implements z7.a_2 {
   public final int id;
   public final Telemetry telemetry;

   public TelemetryTask(Telemetry telemetry, int id) {
      this.id = id;
      this.telemetry = telemetry;
   }

   @Override
   public final Object a() {
      switch (this.id) {
      case 0: {
         App app = this.telemetry.getDeviceInfo().environment.app;
         // Null when the environment carries no app.
         return app != null ? app.getVersionLabel() : null;
      }
      case 1: {
         Context context = this.telemetry.context;
         return (TelemetryDatabase) ((m7.h) new r2.e_2(context, 2).e).getValue();
      }
      case 2:
         // Looks up by the Play Store package name.
         return okhttp3.internal.platform.c_2.T(this.telemetry.context, "com.android.vending").a();
      case 3:
         return okhttp3.internal.platform.c_2.o(this.telemetry.context);
      case 4: {
         Context context = this.telemetry.context;
         a8.j_2.e(context, "<this>");
         j2.s_2 workManager = null;
         j2.s_2 uploadWorkManager = null;

         // An IllegalStateException from Z leaves the manager null and skips scheduling.
         try {
            uploadWorkManager = j2.s_2.Z(context);
         } catch (IllegalStateException e) {
         }

         if (uploadWorkManager != null) {
            Duration interval = Duration.ofHours(6L);
            a8.j_2.d(interval, "ofHours(...)");
            i2.e0 builder = new i2.c0_2(UploadWorker.class);
            r2.o_2 workSpec = builder.c;
            long durationMillis = interval.toMillis();
            workSpec.getClass();
            String tag = r2.o_2.y;
            // 900000 ms (15 minutes) is the interval floor and 300000 ms (5 minutes) is the flex
            // floor. The flex is limited to the interval. For 6 hours (21600000 ms), both the
            // interval and the flex stay at 21600000.
            long minIntervalMillis = 900000L;
            if (durationMillis < 900000L) {
               i2.v_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }

            long intervalMillis;
            if (durationMillis < 900000L) {
               intervalMillis = 900000L;
            } else {
               intervalMillis = durationMillis;
            }

            if (durationMillis < 900000L) {
               durationMillis = 900000L;
            }

            if (intervalMillis < 900000L) {
               i2.v_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }

            workSpec.h = intervalMillis >= 900000L ? intervalMillis : minIntervalMillis;
            if (durationMillis < 300000L) {
               i2.v_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }

            if (durationMillis > workSpec.h) {
               i2.v_2.d().g(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
            }

            workSpec.i_2 = okhttp3.internal.platform.c_2.n(durationMillis, 300000L, workSpec.h);
            // The tag matches the unique work name passed when enqueuing.
            builder.d.add("Uploader");
            Object defaultNetworkRequest = s2.e_2.b;
            LinkedHashSet triggers = new LinkedHashSet<>();
            s2.e_2 networkRequest = new s2.e_2(null);
            Set triggerSet = n7.j_2.s0(triggers);
            i2.d_2 constraints = new i2.d_2(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
            builder.c.j = constraints;
            Duration initialDelay = Duration.ofHours(6L);
            a8.j_2.d(initialDelay, "ofHours(...)");
            List requests = Collections.singletonList((i2.d0_2) ((i2.c0_2) builder.d(initialDelay)).a());
            // Requests are enqueued under the unique name Uploader.
            new j2.o_2(uploadWorkManager, "Uploader", 2, requests, 0).R();
         }

         a8.j_2.e(context, "<this>");

         // This lookup is separate from the one above, with its own guard, so a failure only skips
         // k_2.m.
         try {
            workManager = j2.s_2.Z(context);
         } catch (IllegalStateException e) {
         }

         if (workManager != null) {
            okhttp3.internal.platform.k_2.m(workManager);
         }

         return m7.j_2.a;
      }
      default: {
         List signatures = this.telemetry.getDeviceInfo().app.signatures;
         // Null when the app has no signatures; otherwise the list is joined by f0.
         return signatures != null ? n7.j_2.f0(signatures, null, null, null, null, 63) : null;
      }
      }
   }
}
