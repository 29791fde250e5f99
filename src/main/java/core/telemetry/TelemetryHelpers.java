package core.telemetry;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.debug.DialogClickListener;

import com.mivenia.milliways.R;

import core.telemetry2.UploadWorker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.Lazy;

/**
 * Helpers of telemetry: the resources service's strings, the database, this device's and app's SystemConfig, uploads,
 * logcat, the troubleshooting-mode question and the text of times, sizes and throwables.
 */
public final class TelemetryHelpers {
    private TelemetryHelpers() {}

    public static String resourceString(int id) {
        return ((appinfo.AppInfo) servicelocator.ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(appinfo.AppInfo.class))).getString(id);
    }

    /** Runs block with the (lazily opened) telemetry database; a failure is logged and gives null. */
    public static Object withDatabase(Object database, String tag, String method, Function2 block) {
        try {
            return block.invoke(database instanceof Lazy ? ((Lazy) database).getValue() : database, null);
        } catch (Exception e) {
            android.util.Log.e(tag, method + ": " + describe(e));
            return null;
        }
    }

    public static Object withDatabase(Object database, String tag, String method, Function1 block) {
        return withDatabase(database, tag, method, (Function2) (db, unused) -> block.invoke(db));
    }

    public static SystemConfig systemConfig(Context context) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        int performanceClass = Build.VERSION.SDK_INT >= 31 ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0;
        Device device = new Device(Build.VERSION.SDK_INT, performanceClass, memory.availMem, memory.totalMem, new StatFs(context.getFilesDir().getAbsolutePath()).getAvailableBytes());
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        App launcher = home != null && home.activityInfo != null ? installedApp(context, home.activityInfo.packageName) : null;
        Configuration configuration = context.getResources().getConfiguration();
        List locales = new ArrayList();
        for (int i = 0; i < configuration.getLocales().size(); i++) {
            locales.add(configuration.getLocales().get(i).toLanguageTag());
        }
        Environment environment = new Environment(launcher, (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES, locales);
        long startedAtMs = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        return new SystemConfig(device, environment, installedApp(context, context.getPackageName()), new Instance(isoTime(startedAtMs)));
    }

    public static App installedApp(Context context, String packageName) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        ApplicationInfo application = info.applicationInfo;
        List signatures = null;
        if (info.signatures != null) {
            signatures = new ArrayList();
            for (Signature signature : info.signatures) {
                signatures.add(sha256(signature.toByteArray()));
            }
        }
        String label = application != null ? String.valueOf(application.loadLabel(context.getPackageManager())) : null;
        return new App(packageName, label, info.versionName, info.getLongVersionCode(), application != null ? application.minSdkVersion : null, application != null ? application.targetSdkVersion : null, application != null && (application.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, signatures, null);
    }

    private static String sha256(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Asks whether to turn troubleshooting mode on: Proceed stores the time it was turned on (it lasts an hour) and tells
     * the callback true; Cancel (DialogClickListener kind 1) stores 0 and tells it false.
     */
    public static void askTroubleshootingMode(Activity activity, Function1 callback) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.turn_on_troubleshooting_mode)
                .setPositiveButton(R.string.proceed, (dialog, which) -> {
                    Telemetry.troubleshootingEnabledAtPref.setValue(Telemetry.Companion, TelemetryPrefs.PROPERTIES[1], System.currentTimeMillis());
                    if (callback != null) {
                        callback.invoke(Boolean.TRUE);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogClickListener(1, callback))
                .show();
    }

    /** A short description of a throwable: its class and message. */
    public static String describe(Throwable throwable) {
        return throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
    }

    /** A time as ISO-8601 text. */
    public static String isoTime(long timeMs) {
        return Instant.ofEpochMilli(timeMs).toString();
    }

    /** Whether the throwable's stack trace mentions the text. */
    public static boolean mentions(String text, Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable).contains(text);
    }

    /** A byte count as text, in the largest unit that keeps it at 1 or more. */
    public static String formatByteCount(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, unit == 0 ? "%.0f %s" : "%.1f %s", value, units[unit]);
    }

    /** Enqueues one upload, run as soon as there is a network. */
    public static void enqueueUpload(WorkManager workManager) {
        workManager.enqueue(new OneTimeWorkRequest.Builder(UploadWorker.class).addTag("Uploader").setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
    }

    /** The recent logcat lines; null when logcat cannot run. */
    public static String recentLogcat() {
        try {
            java.lang.Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-t", "100", "-v", "time", "*:V"});
            StringBuilder out = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    out.append(line).append('\n');
                }
            }
            return out.toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** Copies the text to the clipboard (TelemetryCoroutine kind 4). */
    public static void copyToClipboard(Context context, String text) {
        new TelemetryCoroutine(context.getSystemService(Context.CLIPBOARD_SERVICE), text, null, 4).invokeSuspend(Unit.INSTANCE);
    }
}
