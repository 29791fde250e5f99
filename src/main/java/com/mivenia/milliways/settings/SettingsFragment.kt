/*
 * Shows the main settings screen from settings_main and keeps its notification-access entry up to
 * date. onViewCreated stores the permissions preference, attaches AutomaTipPreferenceListener to
 * the AutomaTip toggle, and registers click handlers in clickActions, keyed by preference key
 * strings. onResume recolours the bell icon on the stored preference. Fragment lifecycle order
 * puts onViewCreated before onResume, so the preference is set by the time the icon is refreshed.
 */
package com.mivenia.milliways.settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.preference.Preference

import com.mivenia.core.prefs.CorePreferenceFragment
import com.mivenia.milliways.ExpenseNotificationListener
import com.mivenia.milliways.R

import unnamed.AppIcons
import unnamed.AppSettings
import unnamed.AutomaTipPreferenceListener
import unnamed.DefaultDialogBehavior
import unnamed.FragmentMessages
import unnamed.PermissionRequestAction
import unnamed.SimpleDialog

class SettingsFragment : CorePreferenceFragment() {

  companion object {
    const val TAG = "SettingsFragment"
  }

  var permissionPreference: Preference? = null

  /**
   * This is lazy because getString needs an attached fragment. It is built on first use inside a
   * click handler and then reused by both handlers.
   */
  private val turnOnPermissionString: String by lazy { getString(R.string.grant_special_permissions, getString(R.string.app_name)) }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.settings_main, rootKey)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the bell turns from red to normal once access is granted in system
    // settings and the user returns. While the field is null, the safe call skips this.
    permissionPreference?.icon = AppIcons.provider().getDrawable(
        if (ExpenseNotificationListener.isEnabled(requireContext())) R.drawable.ic_bell
        else R.drawable.ic_bell_red
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    preferenceFor(R.string.pref_automatip_enabled)
    permissionPreference = preferenceFor(R.string.permissions)

    // The !! throws if settings_main has no preference with this key.
    preferenceFor(R.string.pref_automatip_enabled)!!.i = AutomaTipPreferenceListener(this)

    clickActions.putAll(mapOf(
        getString(R.string.pref_automatip_enabled) to {
          val experimentalFeatures = AppSettings.current()
          // The dialog appears only when the AutomaTip setting is on and notification access is
          // missing. In any other state the click does nothing.
          if (experimentalFeatures.automaTip) {
            if (!ExpenseNotificationListener.isEnabled(requireContext())) {
              requireActivity()
                  .let { SimpleDialog(it, DefaultDialogBehavior) }
                  .also { it.title(R.string.permissions) }
                  .also {
                    it.message(text =
                        "${getString(R.string.special_permissions_required)}\n\n$turnOnPermissionString.")
                  }
                  .also {
                    // Proceed hands off to PermissionRequestAction. Cancel has no click action
                    // attached.
                    it.positiveButton(R.string.proceed, click = PermissionRequestAction(this))
                    it.negativeButton(R.string.cancel)
                  }
                  .show()
            }
          }
        },

        getString(R.string.permissions) to {
          // Open the system settings screen for notification access.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // On API 22 and later, the hint is shown before the system notification-listener
            // settings screen opens.
            FragmentMessages.showMessage(this, turnOnPermissionString)
            startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
          } else {
            // On older versions, only a dialog with manual instructions is shown.
            requireActivity()
                .let { SimpleDialog(it, DefaultDialogBehavior) }
                .also { it.title(R.string.permissions) }
                .also {
                  it.message(text =
                      "${getString(R.string.notification_settings_manual_access)}.\n\n$turnOnPermissionString.")
                }
                .also {
                  it.positiveButton(R.string.ok)
                }
                .show()
          }
        }
    ))
  }
}
