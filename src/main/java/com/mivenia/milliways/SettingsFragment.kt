/*
 * Loads the main settings screen from the settings_main XML resource. On displays wider than a
 * maximum width, it centres the list at that width. It pads the list for the top and bottom insets
 * and registers two click actions, each keyed by a looked-up string.
 */
package com.mivenia.milliways

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.cards.SettingsNavigator
import extensions.applyInsetsPadding
import extensions.lookupString
import app.settings.CorePreferenceFragment
import insets.InsetEdges

class SettingsFragment : CorePreferenceFragment() {
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Constrain the max width of the settings content on wide screens.
    val maxWidth = requireContext().resources.getDimensionPixelSize(R.dimen.layout_max_width_840)
    // This is the width of the whole physical display from the system metrics, not the fragment's
    // own width. For example, with a 1200 px display and a maxWidth of 840 px, the parent gets 180
    // px of padding on each side.
    val deviceWidth = Resources.getSystem().displayMetrics.widthPixels
    if (deviceWidth > maxWidth) {
      val horizontalPadding = (deviceWidth - maxWidth) / 2
      (listView.parent as? ViewGroup)?.setPadding(horizontalPadding, 0, horizontalPadding, 0)
      listView.updateLayoutParams<ViewGroup.LayoutParams> {
        width = maxWidth
      }
    }
    listView.applyInsetsPadding(InsetEdges.TOP_AND_BOTTOM)

    // The two entries differ only in the index passed to SettingsNavigator, 0 or 1.
    clickActions.putAll(
        mapOf(
            Pair(lookupString(R.string.automatip, this), SettingsNavigator(this, 0)),
            Pair(lookupString(R.string.pref_debug_ui, this), SettingsNavigator(this, 1)),
        ))
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    setPreferencesFromResource(R.xml.settings_main, rootKey)
  }
}
