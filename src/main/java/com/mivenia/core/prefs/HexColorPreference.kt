package com.mivenia.core.prefs

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.mivenia.core.ui.HexColorEditorView
import com.mivenia.milliways.R
import unnamed.CoreServices
import unnamed.PreferenceHexColorBinding
import unnamed.PreferenceItemHolder

/**
 * A preference that lets users specify a color by typing a hex code.
 */
class HexColorPreference(context: Context, attrs: AttributeSet)
  : Preference(context, attrs, android.R.attr.preferenceStyle, 0) {
  init {
    I = R.layout.preference_hex_color
    D(false)
  }

  private lateinit var binding: PreferenceHexColorBinding
  var hexColor: String = ""

  override fun r(holder: PreferenceItemHolder) {
    super.r(holder)

    holder.itemView.let {
      // The item view must be a HexColorEditorView, otherwise the cast throws ClassCastException.
      binding = PreferenceHexColorBinding(it as HexColorEditorView, it)
      // The listener keeps and persists the new color, and always returns true.
      binding.hexColorEditor.setOnColorChangedListener { _, color ->
        hexColor = color
        persistString(color)
        true
      }
      updateViews()
    }
  }

  private fun updateViews() {
    CoreServices.telemetry().logTroubleshooting("HexColorPreference", "updateView", "<enter>")
    // hexColor defaults to "", so an unset preference hands an empty string to the editor.
    binding.hexColorEditor.setColor(hexColor)
  }
}
