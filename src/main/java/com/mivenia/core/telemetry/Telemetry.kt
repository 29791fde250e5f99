/*
 * Collects diagnostics and crash reports for the app through App Center. Construction reads two
 * preferences, turns Crashes on or off, installs a process-wide uncaught exception handler, and
 * records device, install and WebView details as properties. Messages, events, properties and
 * errors all go into the shared log behind CoreServices.diagnostics(). Events and errors also go
 * to App Center, but only when sending crash reports is enabled. Errors are skipped when the
 * exception or its root cause is filtered out; otherwise they are sent with the current catalog
 * properties and the local log text attached.
 */
package com.mivenia.core.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.mivenia.milliways.R
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.CustomProperties
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import unnamed.BooleanPreference
import unnamed.CoreServices
import unnamed.CrashHandler
import unnamed.Diagnostics
import unnamed.LogEntry
import unnamed.ThrowableFilters
import unnamed.webViewPackageInfo

class Telemetry internal constructor(private val context: Context) {

  /**
   * Both preferences are declared before init because Kotlin runs property initializers and init
   * blocks in source order, and init reads them through the flags.
   */
  private val sendCrashReportsPref by BooleanPreference(CoreServices.preferences(),
      CoreServices.resources().string(R.string.pref_send_crash_reports), true)

  private var troubleshootingModePref by BooleanPreference(CoreServices.preferences(),
      CoreServices.resources().string(R.string.pref_troubleshooting_mode), false)

  /**
   * Each flag reads its preference once, on first use, and keeps that value for the life of this
   * instance, so preference changes take effect only in a new Telemetry.
   */
  private val sendCrashReportsFlag by lazy { sendCrashReportsPref }

  private val troubleshootingFlag by lazy { troubleshootingModePref }

  var crashListener: (() -> Unit)? = null

  internal fun isTroubleshootingMode() = troubleshootingFlag

  private fun isSendCrashReportsEnabled(): Boolean = sendCrashReportsFlag

  init {
    Crashes.setEnabled(isSendCrashReportsEnabled())

    logTroubleshooting("Telemetry", "setupUncaughtExceptionHandler",
        "setupUncaughtExceptionHandler")
    Thread.setDefaultUncaughtExceptionHandler(CrashHandler(this))

    addProperty("signatures",
        CoreServices.diagnostics().info.appInfo.certs.joinToString())
    addProperty("launcherAppId", CoreServices.diagnostics().info.deviceInfo.defaultLauncher)
    addProperty("installerAppId", CoreServices.diagnostics().info.deviceInfo.currentInstaller)
    addProperty("totalMemory",
        Diagnostics.formatSize(CoreServices.diagnostics().info.deviceStats.totalDeviceMemory))
    addProperty("storageSpace",
        Diagnostics.formatSize(CoreServices.diagnostics().info.deviceStats.totalStorageSpace))
    addProperty("darkMode", CoreServices.diagnostics().info.deviceInfo.darkModeOn.toString())

    // getPackageInfo throws NameNotFoundException when the store package is absent, which gives
    // "Unknown"; a null versionName is instead dropped by addProperty.
    val playStoreVersionName = try {
      context.packageManager.getPackageInfo("com.android.vending", 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
      "Unknown"
    }
    addProperty("playStoreVersion", playStoreVersionName)

    // Records which WebView implementation is in use.
    val packageInfo = context.webViewPackageInfo()
    // String templating turns a null packageInfo into the text "null", so webViewVersionCode is
    // still stored while the name and version-name properties are skipped.
    val versionCode = "${packageInfo?.versionCode}"
    trackEvent("Telemetry", "init", "WebView Package", mapOf(
        "packageName" to packageInfo?.packageName,
        "versionName" to packageInfo?.versionName,
        "versionCode" to versionCode))
    addProperty("webViewPackageName", packageInfo?.packageName)
    addProperty("webViewVersionName", packageInfo?.versionName)
    addProperty("webViewVersionCode", versionCode)
  }

  /**
   * Displays a log message if Troubleshooting Mode is turned on.
   */
  fun logTroubleshooting(tag: String, method: String, message: String) {
    if (isTroubleshootingMode()) logMessage(tag, method, message)
  }

  fun logMessage(tag: String, method: String, message: String) {
    // The Android log priority is ERROR in troubleshooting mode and INFO otherwise, while the
    // diagnostics entry is always INFO.
    Log.println(if (isTroubleshootingMode()) Log.ERROR else Log.INFO, "$tag.$method", message)
    val log = LogEntry(severity = Severity.INFO,
        tag = tag,
        method = method,
        message = message)
    CoreServices.diagnostics().log(log)
  }

  internal fun reportError(
      tag: String,
      method: String,
      message: String?,
      throwable: Throwable
  ) {
    // Example: IllegalStateException("boom") with a null message yields "IllegalStateException
    // boom " with a trailing space.
    val exceptionMessage = buildString {
      append(throwable::class.simpleName)
      append(' ')
      append(throwable.message)
      append(' ')
      append(message ?: "")
      // Inside buildString, toString() returns the finished text, since all appends come before
      // it.
      android.util.Log.e("$tag.$method", toString())
    }
    throwable.printStackTrace()

    val log = LogEntry(severity = Severity.ERROR,
        tag = tag,
        method = method,
        message = exceptionMessage,
        stackTrace = Log.getStackTraceString(throwable))
    // The local entry is written before any filtering, so filtered errors are still kept locally.
    CoreServices.diagnostics().log(log)

    if (!isSendCrashReportsEnabled() ||
        ThrowableFilters.isIgnoredException(throwable) || ThrowableFilters.isKnownPlatformIssue(throwable)) {
      return
    }

    // The root cause is filtered the same way as the reported exception.
    var cause = throwable
    // Walks to the deepest cause; a throwable with no cause is its own root.
    while (cause.cause != null) {
      cause = cause.cause!!
    }
    if (ThrowableFilters.isIgnoredException(cause) || ThrowableFilters.isKnownPlatformIssue(cause)) {
      return
    }

    // Custom properties are pushed to App Center on each reported error, so they reflect the
    // catalog at report time.
    AppCenter.setCustomProperties(CustomProperties().apply {
      CoreServices.diagnostics().catalogProperties.forEach { (key, value) -> set(key, value) }
    })

    // On a key clash, location and message replace catalog entries, because the right-hand map
    // wins in Kotlin's map plus.
    val properties = CoreServices.diagnostics().catalogProperties + mapOf(
        "location" to "$tag.$method",
        "message" to message)
    val logs = CoreServices.diagnostics().info.logs
    // Joining while holding the list's monitor keeps the snapshot consistent with code that locks
    // the same object.
    val logsText = synchronized(logs) {
      logs.joinToString("\n") { it.toString() }
    }
    Crashes.trackError(throwable, properties,
        listOf(ErrorAttachmentLog.attachmentWithBinary(
            logsText.toByteArray(ErrorAttachmentLog.CHARSET),
            "logs.txt",
            "text/plain")))
  }

  internal fun addProperty(key: String, value: String?) {
    // Null values are skipped entirely, and a repeated key overwrites the earlier value in both
    // stores.
    value?.let {
      CoreServices.diagnostics().catalogProperties[key] = value
      CoreServices.diagnostics().info.propertyStore.values[key] = value
      Log.println(if (isTroubleshootingMode()) Log.ERROR else Log.INFO, "Telemetry.property", "$key: $value")
    }
  }

  /**
   * Events go to AppCenter Analytics only if sending crash reports is enabled, and to the Android
   * Log only in Troubleshooting Mode. They are always added to the local log.
   */
  internal fun trackEvent(tag: String, method: String, message: String, props: Map<String, String?>? = null) {
    if (isSendCrashReportsEnabled()) {
      Analytics.trackEvent(message, props)
    }
    if (isTroubleshootingMode()) {
      android.util.Log.e("$tag.$method", "$message ${props ?: ""}")
    }

    val log = LogEntry(tag = tag,
        method = method,
        message = message)
    if (props != null) {
      // A copy of props is stored, so later changes to the caller's map do not reach the entry.
      log.properties = props.toMutableMap()
    }
    CoreServices.diagnostics().log(log)
  }

  class SendFeedback : Exception("SendFeedback")
}
