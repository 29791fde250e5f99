/*
 * Central logging and reporting object. It formats an app version string, installs the default
 * uncaught-exception handler, and routes errors, events and feedback requests to logcat. When the
 * lazily read telemetry-enabled flag is true, it also sends them to coroutines launched on
 * GlobalScope. The lazy database, device info and verbose-logging values are resolved on first use
 * and then shared by every method. buildFeedbackIntent builds a plain-text report from device data
 * and the ordered feedback sections, copies it to the clipboard and wraps it in a mailto intent.
 * The static troubleshooting flags are computed once, when the class loads.
 */
package core.telemetry;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mivenia.milliways.R;


import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import prefs.BoolPref;
import preferences.LongPreference;
import prefs.StringPref;
import helpers.ViewHelpers;
import app.lambdas.RunnableLambda;
import app.lambdas.ValueLambda;

public final class Telemetry {

    public static final TelemetryPrefs Companion = new TelemetryPrefs();

    public static final BoolPref sendCrashReportsPref = new BoolPref(TelemetryHelpers.resourceString(R.string.pref_send_crash_reports));
    public static final LongPreference troubleshootingEnabledAtPref = new LongPreference(TelemetryHelpers.resourceString(R.string.pref_troubleshooting_mode_enabled_at_ms));

    public final Context context;
    public final CrashLogger logger;
    public final String appVersion;
    /**
     * Keyed by section name. LinkedHashMap keeps insertion order, and that is the order in which
     * sections appear in the feedback report.
     */
    public final LinkedHashMap feedbackSections;
    public final Lazy telemetryEnabled;
    public final Lazy<Boolean> verboseLogging;
    public final Lazy deviceInfo;
    public final Lazy telemetryDatabase;

    public static final boolean troubleshootingRecent;
    public static final boolean troubleshootingMode;
    public static final StringPref installationId;


    public Telemetry(Context context, String appVersionFormat, CrashLogger logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.logger = logger;
        // The database is not created until telemetryDatabase is first read, e.g. by
        // deleteUploadedReports.
        this.telemetryDatabase = LazyKt.lazy(new TelemetryLambda(this, 1));
        this.feedbackSections = new LinkedHashMap();
        Locale locale = Locale.ENGLISH;
        String packageName = context.getPackageName();
        String packageName2 = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
        PackageInfo packageInfo = null;
        try {
            // GET_SIGNATURES requests signing signatures; a missing package leaves versionCode null,
            // which String.format prints as "null".
            packageInfo = context.getPackageManager().getPackageInfo(packageName2, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        Long versionCode = packageInfo != null ? Long.valueOf(packageInfo.getLongVersionCode()) : null;
        // Formats with Locale.ENGLISH, so digits stay ASCII whatever the device locale is. The
        // format gets three arguments: the package name, the version code (or null), and the
        // installation id. installationId is already set, because static initialization finishes
        // before any instance exists.
        this.appVersion = String.format(locale, appVersionFormat, packageName, versionCode, installationId.getValue(Companion, TelemetryPrefs.PROPERTIES[2]));
        this.telemetryEnabled = LazyKt.lazy(new ValueLambda(9));
        this.verboseLogging = LazyKt.lazy(new ValueLambda(10));
        this.deviceInfo = LazyKt.lazy(new TelemetryLambda(this, 3));
        // The message is logged only when verbose logging is on. Reading verboseLogging here
        // resolves that lazy value.
        logVerbose("Telemetry", "setupUncaughtExceptionHandler", new ValueLambda(11));
        // Replaces the process-wide default handler each time a Telemetry is constructed, so the
        // instance built last wins.
        Thread.setDefaultUncaughtExceptionHandler(new TelemetryExceptionHandler(this));
        if (((Boolean) this.telemetryEnabled.getValue()).booleanValue()) {
            // Uses the calling thread's looper if it has one, otherwise the main looper. The task
            // runs 3000 ms later, and is posted only when telemetry is enabled.
            Looper looper = Looper.myLooper();
            new Handler(looper == null ? Looper.getMainLooper() : looper).postDelayed(new RunnableLambda(12, new TelemetryLambda(this, 4)), 3000L);
        }
        // Insertion order fixes the report order: signatures, then launcher, then playStore.
        this.feedbackSections.put("signatures", new TelemetryLambda(this, 5));
        this.feedbackSections.put("launcher", new TelemetryLambda(this, 0));
        this.feedbackSections.put("playStore", new TelemetryLambda(this, 2));
    }

    static {
        long hours = TimeUnit.HOURS.toMillis(1L);
        LongPreference enabledAtPref = troubleshootingEnabledAtPref;
        // Troubleshooting counts as recent for one hour after the stored enable time. If it was
        // enabled at T, a class load at T+30 min gives true and one at T+61 min gives false. The
        // value is fixed at class load and not read again.
        troubleshootingRecent = System.currentTimeMillis() < enabledAtPref.getValue(Companion, TelemetryPrefs.PROPERTIES[1]) + hours;
        // Assigned before any constructor can run, which matters because the constructor reads
        // installationId.
        installationId = new StringPref("installation_id", new ValueLambda(8));
        troubleshootingMode = troubleshootingRecent;
    }

    public final SystemConfig getDeviceInfo() {
        return (SystemConfig) this.deviceInfo.getValue();
    }

    public final void printLog(String tag, String method, Function0 getMessage) {
        // Prints at ERROR priority when verbose logging is on and at INFO otherwise. The message
        // supplier is invoked on every call.
        int priority = this.verboseLogging.getValue() ? Log.ERROR : Log.INFO;
        new Throwable();
        android.util.Log.println(priority, tag, method + ": " + getMessage.invoke());
    }

    public final void logVerbose(String tag, String method, Function0 getMessage) {
        // The supplier runs only in verbose mode, so a costly message is never built otherwise.
        if (this.verboseLogging.getValue()) {
            printLog(tag, method, getMessage);
        }
    }

    /**
     * Log an error for diagnosing / fixing. If this log is the result of a crash, unhandled exception,
     * or if it's unexpected given the state flow of the application, set [reportCrash] to `true`.
     */
    public final void logError(String tag, String method, Throwable error, boolean reportCrash, Function0 getMessage) {
        String message;
        // A null supplier and a supplier returning null both give an empty message.
        if (getMessage == null || (message = (String) getMessage.invoke()) == null) {
            message = "";
        }
        // The logcat line and the stack trace are written whether or not telemetry is enabled.
        // Only the work below depends on the flag.
        android.util.Log.e(tag, method + ": " + TelemetryHelpers.describe(error) + " " + message);
        error.printStackTrace();
        if (((Boolean) this.telemetryEnabled.getValue()).booleanValue()) {
            // Errors matched anywhere in the cause chain are not reported.
            app.lambdas.DispatchLambda isIgnored = new app.lambdas.DispatchLambda(1);
            for (Throwable cause = error; cause != null; cause = cause.getCause()) {
                if (((Boolean) isIgnored.invoke(cause)).booleanValue()) {
                    return;
                }
            }
            LogErrorCoroutine block = new LogErrorCoroutine(this, reportCrash, tag, method, message, error, null);
            // A crash is stored at once, before the process may be ended by the default handler.
            if (reportCrash) block.invoke(null, null);
            else kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            return;
        }
    }

    /** logError with Kotlin's default arguments: bit 8 set forces reportCrash false; bit 16 set drops the message supplier. */
    public static void logError(Telemetry telemetry, String tag, String method, Throwable error, Function0 getMessage, int mask) {
        // Example: mask 0 calls logError(tag, method, error, true, getMessage). Mask 24 gives
        // reportCrash false and a null supplier, so the message is empty.
        telemetry.logError(tag, method, error, (mask & 8) == 0, (mask & 16) != 0 ? null : getMessage);
    }

    public final void logEvent(String category, String action, String label, Map properties) {
        if (this.verboseLogging.getValue()) {
            // Verbose mode echoes the event to logcat at ERROR priority. A null properties map
            // prints as an empty string.
            android.util.Log.e(category, action + ": " + label + " " + String.valueOf(properties == null ? "" : (Object) properties));
        }
        if (((Boolean) this.telemetryEnabled.getValue()).booleanValue()) {
            // The coroutine is launched only when telemetry is enabled. Otherwise the event
            // reaches logcat only, and only in verbose mode.
            LogEventCoroutine block = new LogEventCoroutine(this, category, action, label, properties, null);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    public final Intent buildFeedbackIntent() {
        if (((Boolean) this.telemetryEnabled.getValue()).booleanValue()) {
            // Starts the feedback coroutine without waiting for it. The intent below is built
            // whatever the telemetry flag is.
            FeedbackCoroutine block = new FeedbackCoroutine(this, null, 1);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
        Context context = this.context;
        String supportEmail = ViewHelpers.getString(context, R.string.support_email);
        // A blank support_email resource throws IllegalArgumentException, so no intent is
        // returned.
        if (StringsKt.isBlank(supportEmail)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        StringBuilder sb = new StringBuilder("\n      |Send to ");
        sb.append(supportEmail);
        sb.append("\n      |\n      |\u2022 Feedback ID: ");
        sb.append(installationId.getValue(Companion, TelemetryPrefs.PROPERTIES[2]));
        sb.append("\n      |\u2022 Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append(" (");
        sb.append(Build.DISPLAY);
        sb.append("), SDK ");
        sb.append(Build.VERSION.SDK_INT);
        sb.append("\n      |\u2022 ");
        sb.append(TelemetryHelpers.formatByteCount(getDeviceInfo().device.totalMemory));
        sb.append(" RAM, ");
        sb.append(TelemetryHelpers.formatByteCount(getDeviceInfo().device.storageSpace));
        sb.append(" storage\n      |");
        // trimMargin strips each line's leading whitespace up to and including the | marker and
        // drops the blank first line, so the indented template becomes flush-left lines.
        StringBuilder sb2 = new StringBuilder(StringsKt.trimMargin(sb.toString(), "|"));
        for (Map.Entry entry : (Set<Map.Entry>) this.feedbackSections.entrySet()) {
            String key = (String) entry.getKey();
            Object section = ((Function0) entry.getValue()).invoke();
            // A section whose supplier returns null is left out, e.g. a null from the playStore
            // entry drops its bullet line.
            if (section != null) {
                sb2.append("\u2022 " + key + ": " + section + "\n");
            }
        }
        sb2.append("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\n\n");
        String report = sb2.toString();
        android.util.Log.e("Feedback Report", report);
        // The report is logged and copied to the clipboard before the intent exists, so the text
        // is on the clipboard whether or not the intent is later started.
        TelemetryHelpers.copyToClipboard(context, report);
        String appName = getDeviceInfo().app.displayName;
        String appVersionName = getDeviceInfo().app.versionName;
        Device device = getDeviceInfo().device;
        String manufacturer = Build.MANUFACTURER;
        Device device2 = getDeviceInfo().device;
        String subject = appName + " " + appVersionName + " Feedback (" + manufacturer + " " + Build.MODEL + ")";
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intent intent = new Intent("android.intent.action.VIEW");
        // Each = is replaced with %3D before Uri.encode runs. The subject and body then go into
        // the mailto query as its subject and body parameters.
        String encodedSubject = Uri.encode(StringsKt.replace(subject, "=", "%3D", false));
        Intrinsics.checkNotNullExpressionValue(encodedSubject, "encode(...)");
        String encodedBody = Uri.encode(StringsKt.replace(report, "=", "%3D", false));
        Intrinsics.checkNotNullExpressionValue(encodedBody, "encode(...)");
        intent.setData(Uri.parse("mailto:" + supportEmail + "?subject=" + encodedSubject + "&body=" + encodedBody));
        intent.addCategory("android.intent.category.BROWSABLE");
        return intent;
    }

    /** Prints at ERROR priority (the upload worker's failures). */
    public final void error(String tag, String method, Function0 getMessage) {
        android.util.Log.e(tag, method + ": " + getMessage.invoke());
    }

    /** Where the upload worker PUTs the report: the preference telemetry_upload_url, else the string resource. */
    public final String getUploadUrl() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("telemetry_upload_url", context.getString(R.string.telemetry_upload_url));
    }

    /** Deletes every stored log and property, then compacts the file (after a report is sent). */
    public final void deleteUploadedReports() {
        app.telemetry.TelemetryQueries queries = ((database.TelemetryDatabase) telemetryDatabase.getValue()).telemetryQueries;
        queries.deleteAll();
        queries.vacuum();
    }

    public static final class SendFeedback extends Exception {
        public SendFeedback(String s) {
            super(s);
        }
    }
}
