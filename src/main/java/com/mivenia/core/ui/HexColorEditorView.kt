/*
 * A compound view that edits a color as hex text and shows a preview swatch filled with that
 * color. The hex input filter is installed once at construction. Each assignment to color stores
 * the string and rebuilds the view: the swatch fill, the preview and text listeners, and the
 * field's text.
 */
package com.mivenia.core.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.mivenia.milliways.R
import unnamed.CoreServices
import unnamed.HexColorCommitListener
import unnamed.HexColorInputFilter
import unnamed.TextEntryEditorActionListener
import unnamed.TextEntryFocusListener
import unnamed.TextEntryKeyListener
import unnamed.ViewClickListener
import unnamed.ViewHexColorEditorBinding
import unnamed.parseHexColor

class HexColorEditorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

  private lateinit var binding: ViewHexColorEditorBinding

  /**
   * The initial empty string is assigned without running the setter, so updateView never runs
   * before binding is set in init.
   */
  var color: String = ""
    set(value) {
      CoreServices.telemetry().logTroubleshooting("HexColorEditorView", "color.set", "value: $value")
      field = value
      updateView()
    }

  var onColorChangedListener: ((color: String) -> Unit)? = null

  var onColorPreviewedListener: ((color: String) -> Unit)? = null

  var onPreviewCancelledListener: (() -> Unit)? = null

  init {
    val rootView = LayoutInflater.from(context)
        .inflate(R.layout.view_hex_color_editor, this, false)
    addView(rootView)

    binding = ViewHexColorEditorBinding.bind(rootView).apply {
      hexColorEditorHex.filters = arrayOf<InputFilter>(HexColorInputFilter)
    }
  }

  private fun updateView() {
    CoreServices.telemetry().logTroubleshooting("HexColorEditorView", "updateView", "<enter>")
    // Listeners are rebuilt on every color change; each setter replaces the previous one, so none
    // accumulate.
    binding.hexColorEditorPreview.setOnClickListener(ViewClickListener(this))
    (binding.hexColorEditorPreview.background as GradientDrawable).setColor(parseHexColor(color))
    with(binding.hexColorEditorHex) {
      val listener = HexColorCommitListener(this@HexColorEditorView)
      setOnEditorActionListener(TextEntryEditorActionListener(listener, this))
      setOnKeyListener(TextEntryKeyListener(listener, this))
      setOnFocusChangeListener(TextEntryFocusListener(listener, this))
      setText(color)
    }
  }
}
