package com.mivenia.core.prefs

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.mivenia.core.telemetry.Telemetry
import com.mivenia.milliways.R
import java.util.Locale
import unnamed.ByteSizes
import unnamed.CoreServices
import unnamed.TroubleshootingModeListener
import unnamed.copyToClipboard
import unnamed.openLink
import unnamed.openPlayStoreListing
import unnamed.startActivitySafely
import unnamed.urlEncode

/**
 * Base class for preference fragments. You can call [preferenceFor] to resolve a
 * preference key to an actual preference instance.
 */
abstract class CorePreferenceFragment : PreferenceFragmentCompat() {
  private val clickActions: MutableMap<String, () -> Unit> = mutableMapOf()

  fun preferenceFor(id: Int): Preference? = preferenceManager.a(getString(id))

  override fun onPreferenceTreeClick(preference: Preference): Boolean {
    return when (val prefKey: String? = preference.p) {
      in clickActions -> {
        clickActions[prefKey]?.invoke()
        true
      }
      else -> {
        when {
          prefKey != null && prefKey.startsWith("https://") -> {
            CoreServices.telemetry().trackEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Link Opened", mapOf("URL" to prefKey))
            requireContext().openLink(prefKey)
          }
          else -> super.onPreferenceTreeClick(preference)
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    CoreServices.screenTracker().onScreenResumed()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (preferenceFor(R.string.pref_troubleshooting_mode) as SwitchPreferenceCompat?)?.apply {
      // The cast requires this key to map to a switch, and any other preference type throws
      // ClassCastException.
      i = TroubleshootingModeListener(this@CorePreferenceFragment)
    }
    preferenceFor(R.string.url_translate)?.apply {
      // Only an exact en-US default hides it, so en-GB or any other locale keeps it visible.
      setVisible(Locale.getDefault() != Locale.US)
    }

    // putAll replaces entries that have the same key, so a repeated onViewCreated still leaves
    // four actions.
    clickActions.putAll(
      mapOf<String, () -> Unit>(
        getString(R.string.send_feedback) to {
          CoreServices.telemetry().trackEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Send Feedback")
          val telemetry = CoreServices.telemetry()
          telemetry.reportError("Telemetry", "createFeedbackIntent", null, Telemetry.SendFeedback())
          val report = CoreServices.bugReporter().report
          val subject = "${report.appInfo.name} ${report.buildInfo.variant} Feedback (${report.device.manufacturer} ${report.device.model})"
          val sizeFormat = ByteSizes.DEFAULT
          // trimMargin strips everything up to each |, so the text ends with one newline after the
          // disk line, and extra fields start on their own lines.
          var message = """I need help with:
      |
      |___ type your question here ___
      |
      |Technical Information:
      |• Bug Report ID: ${report.bugReportId}
      |• Android ${Build.VERSION.RELEASE} (${Build.DISPLAY}), SDK ${Build.VERSION.SDK_INT}
      |• ${sizeFormat.format(report.device.totalRam)} RAM, ${sizeFormat.format(report.device.totalStorage)} disk
      |""".trimMargin()
          // Each field adds a line; for example, key Theme with value Dark appends • Theme: Dark
          // and a newline.
          for ((key, value) in report.extraInfo.fields) {
            message = "$message• $key: $value\n"
          }
          Log.e("Telemetry", message)
          requireContext().copyToClipboard(message)
          // require throws IllegalArgumentException on a blank address, before any intent is
          // built.
          val recipientAddress = requireContext().getString(R.string.support_email).also { require(it.isNotBlank()) }
          // Subject and body go through urlEncode, so their spaces and newlines stay inside the
          // mailto query fields.
          val uri = Uri.parse("mailto:" + recipientAddress + "?subject=" + subject.urlEncode() + "&body=" + message.urlEncode())
          requireContext().startActivitySafely(Intent("android.intent.action.SENDTO", uri))
        },

        getString(R.string.rate_this_app) to {
          CoreServices.telemetry().trackEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Rate This App")
          requireActivity().openPlayStoreListing()
        },

        getString(R.string.whats_new) to {
          // What's New and Version take the same path as Rate This App and differ only in the
          // tracked event name.
          CoreServices.telemetry().trackEvent("CorePreferenceFragment", "onPreferenceTreeClick", "What’s New")
          requireActivity().openPlayStoreListing()
        },

        getString(R.string.app_version) to {
          CoreServices.telemetry().trackEvent("CorePreferenceFragment", "onPreferenceTreeClick", "Version")
          requireActivity().openPlayStoreListing()
        },
      )
    )
  }

  companion object
}
