package core.telemetry;

import android.content.Context;

import core.telemetry2.UploadWorker;

import database.TelemetryDatabase;

import java.time.Duration;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import database.TelemetryDatabaseHolder;

/**
 * The id picks the work done: 0 version label, 1 database, 2 and 3 context lookups, 4 upload
 * scheduling, anything else the signature list.
 */
public final class TelemetryLambda implements Function0 {
   public final int id;
   public final Telemetry telemetry;

   public TelemetryLambda(Telemetry telemetry, int id) {
      this.id = id;
      this.telemetry = telemetry;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
      case 0: {
         App app = this.telemetry.getDeviceInfo().environment.launcher;
         // Null when the environment carries no app.
         return app != null ? app.getVersionLabel() : null;
      }
      case 1: {
         Context context = this.telemetry.context;
         return (TelemetryDatabase) new TelemetryDatabaseHolder(context, 2).database.getValue();
      }
      case 2:
         // Looks up by the Play Store package name.
         App playStore = TelemetryHelpers.installedApp(this.telemetry.context, "com.android.vending");
         return playStore != null ? playStore.getVersionLabel() : null;
      case 3:
         return TelemetryHelpers.systemConfig(this.telemetry.context);
      case 4: {
         Context context = this.telemetry.context;
         Intrinsics.checkNotNullParameter(context, "<this>");
         androidx.work.WorkManager workManager = null;
         androidx.work.WorkManager uploadWorkManager = null;

         // An IllegalStateException from getInstance leaves the manager null and skips scheduling.
         try {
            uploadWorkManager = androidx.work.WorkManager.getInstance(context);
         } catch (IllegalStateException e) {
         }

         if (uploadWorkManager != null) {
            Duration interval = Duration.ofHours(6L);
            Intrinsics.checkNotNullExpressionValue(interval, "ofHours(...)");
            // Every 6 hours (flex 6 hours, so any time in the period), tagged and named Uploader,
            // with a network connection.
            androidx.work.PeriodicWorkRequest.Builder builder = new androidx.work.PeriodicWorkRequest.Builder(UploadWorker.class, interval, interval);
            builder.addTag("Uploader");
            builder.setConstraints(new androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build());
            Duration initialDelay = Duration.ofHours(6L);
            Intrinsics.checkNotNullExpressionValue(initialDelay, "ofHours(...)");
            builder.setInitialDelay(initialDelay);
            // Requests are enqueued under the unique name Uploader; a scheduled one is kept.
            uploadWorkManager.enqueueUniquePeriodicWork("Uploader", androidx.work.ExistingPeriodicWorkPolicy.KEEP, builder.build());
         }

         Intrinsics.checkNotNullParameter(context, "<this>");

         // This lookup is separate from the one above, with its own guard, so a failure only skips
         // enqueueUpload.
         try {
            workManager = androidx.work.WorkManager.getInstance(context);
         } catch (IllegalStateException e) {
         }

         if (workManager != null) {
            TelemetryHelpers.enqueueUpload(workManager);
         }

         return Unit.INSTANCE;
      }
      default: {
         List signatures = this.telemetry.getDeviceInfo().app.signatures;
         // Null when the app has no signatures; otherwise the list is joined by joinToString.
         return signatures != null ? CollectionsKt.joinToString(signatures, ", ", "", "", -1, "...", null) : null;
      }
      }
   }
}
