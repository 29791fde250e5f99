/*
 * Runs a factory reset as a coroutine body: it logs the app's data directory, then deletes that
 * directory and everything in it from the bottom up, files before their parent directories. The
 * result is a Boolean telling whether every entry ended up gone. DialogClickListener launches it
 * on the main dispatcher with an Activity receiver.
 */
package app.debug;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;


public final class DebugUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Object receiver;
  public final int kind;

  public DebugUrlCoroutine(Object receiver, Continuation c, int kind) {
    super(2, c);
    this.kind = kind;
    this.receiver = receiver;
  }

  @Override
  public final Continuation create(Object value, Continuation c) {
        return new DebugUrlCoroutine((Activity) receiver, c, 0);
  }

  @Override
  public final Object invoke(Object scope, Object c) {
        return ((DebugUrlCoroutine) create(scope, (Continuation) c))
                .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    int kind = this.kind;
    Object receiver = this.receiver;
        ResultKt.throwOnFailure(value);
        Activity activity = (Activity) receiver;
        ApplicationInfo info = activity.getApplicationContext().getApplicationInfo();
        String dataDir = info.dataDir;
        Telemetry telemetry = TelemetryHolder.getInstance();
        // Verbose logging raises the message to ERROR priority; otherwise it is logged at INFO.
        int priority = telemetry.verboseLogging.getValue() ? Log.ERROR : Log.INFO;

        new Throwable();
        Log.println(priority, "DebugUrlHandler", "doFactoryReset: " + String.valueOf("dataDir: " + dataDir));

        File mInstallDir = new File(dataDir);
        // Bottom-up order empties each directory before trying to delete it, since File.delete
        // fails on a non-empty directory.
        Iterator iterator = FilesKt.walkBottomUp(mInstallDir).iterator();
        boolean aOK = true;
        while (true) {
          boolean deleted;
          while (true) {
            if (!iterator.hasNext()) {
              return aOK;
            }

            File src = (File) iterator.next();
            deleted = src.delete();
            // An entry counts as handled if delete succeeded or it no longer exists. A single
            // failure sets aOK to false for good, because the break that skips the reset needs aOK
            // to still be true.
            if (deleted || !src.exists()) {
              if (aOK) {
                break;
              }
            }
            aOK = false;
          }
        }
  }
}
