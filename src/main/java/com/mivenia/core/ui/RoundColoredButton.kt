/*
 * An image button drawn as a circle and tinted from a color given in XML attributes. On API 23 and
 * later, a tint at 20% of the color's alpha goes on the circle foreground. On older versions it
 * goes on the background instead. The icon is tinted with the same color at full opacity.
 */
package com.mivenia.core.ui

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageButton
import com.mivenia.milliways.R
import kotlin.math.roundToInt
import unnamed.CoreServices

class RoundColoredButton(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs, R.attr.imageButtonStyle) {

  init {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
    // On versions before M, this ripple background is replaced by the circle drawable in the else
    // branch.
    setBackgroundResource(typedValue.resourceId)

    val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RoundColoredButton, 0, 0)
    val colorInt = styledAttributes.getColor(0, -65536)
    styledAttributes.recycle()
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      CoreServices.resources().drawable(R.drawable.circle)
          .let { foreground = it }
      // Example: an opaque color has alpha 255, which becomes 51 after scaling by 0.2 and
      // rounding, with RGB unchanged.
      CoreServices.resources().colorStateList(Color.argb((Color.alpha(colorInt) * 0.2f).roundToInt(),
          Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)))
          .let { foregroundTintList = it }
    } else {
      setBackgroundResource(R.drawable.circle)
      CoreServices.resources().colorStateList(Color.argb((Color.alpha(colorInt) * 0.2f).roundToInt(),
          Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt)))
          .let { backgroundTintList = it }
    }
    // Forces full opacity: 255 shifted into the top byte plus the low 24 RGB bits, so 0x80336699
    // becomes 0xFF336699.
    CoreServices.resources().colorStateList(
        ((255 * 1.0f).coerceIn(0f, 255f).toInt() shl 24) + (colorInt and 0xffffff))
        .let { imageTintList = it }
    requestLayout()
    invalidate()
  }
}
