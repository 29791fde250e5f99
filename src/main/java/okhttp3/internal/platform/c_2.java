package okhttp3.internal.platform;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.app.ActivityManager;
import android.content.Context;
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

import core.telemetry.App;
import core.telemetry.Device;
import core.telemetry.Environment;
import core.telemetry.Instance;
import core.telemetry.SystemConfig;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import androidx.appcompat.app.AlertDialog;

import app.debug.DialogClickListener;

import com.mivenia.milliways.R;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryPrefs;
import kotlin.jvm.internal.Reflection;

/**
 * Static helpers of the app (merged by R8 under this name). Telemetry's: q0 a string of the
 * resources service, l0 a stack trace as text, x a nullable serializer, o the
 * SystemConfig of this device and app, T the App of an installed package, e0 withDatabase. Views': d0 resolves a theme attribute to its resource.
 * Settings' and the debug routes': M opens the app's Play Store listing, h0 asks to turn troubleshooting mode on, g0 restarts
 * an activity.
 */
public final class c_2 {
    private c_2() {}

    public static String q0(int id) {
        return ((appinfo.AppInfo) servicelocator.ServiceLocator.getInstance().get(Reflection.getOrCreateKotlinClass(appinfo.AppInfo.class))).getString(id);
    }

    public static String l0(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static KSerializer x(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Runs block with the (lazily opened) telemetry database; a failure is logged and gives null. */
    public static Object e0(Object database, String tag, String method, Function2 block) {
        try {
            return block.invoke(database instanceof kotlin.Lazy ? ((kotlin.Lazy) database).getValue() : database, null);
        } catch (Exception e) {
            android.util.Log.e(tag, method + ": " + k_2.T(e));
            return null;
        }
    }

    public static Object e0(Object database, String tag, String method, Function1 block) {
        return e0(database, tag, method, (Function2) (db, unused) -> block.invoke(db));
    }

    public static SystemConfig o(Context context) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        int performanceClass = Build.VERSION.SDK_INT >= 31 ? Build.VERSION.MEDIA_PERFORMANCE_CLASS : 0;
        Device device = new Device(Build.VERSION.SDK_INT, performanceClass, memory.availMem, memory.totalMem, new StatFs(context.getFilesDir().getAbsolutePath()).getAvailableBytes());
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY);
        App launcher = home != null && home.activityInfo != null ? T(context, home.activityInfo.packageName) : null;
        Configuration configuration = context.getResources().getConfiguration();
        List locales = new ArrayList();
        for (int i = 0; i < configuration.getLocales().size(); i++) {
            locales.add(configuration.getLocales().get(i).toLanguageTag());
        }
        Environment environment = new Environment(launcher, (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES, locales);
        long startedAtMs = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
        return new SystemConfig(device, environment, T(context, context.getPackageName()), new Instance(k_2.W(startedAtMs)));
    }

    public static App T(Context context, String packageName) {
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

    public static int d0(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    /**
     * Opens the app's listing in the Play Store app, or on the Play Store website when that app is missing.
     */
    public static void M(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Asks whether to turn troubleshooting mode on: Proceed stores the time it was turned on (it lasts an hour) and tells
     * the callback true; Cancel (DialogClickListener kind 1) stores 0 and tells it false.
     */
    public static void h0(Activity activity, Function1 callback) {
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

    /**
     * Restarts the activity with the given intent.
     */
    public static void g0(Activity activity, Intent intent) {
        activity.finish();
        activity.startActivity(intent);
    }
}
