package com.mivenia.core.ui.roundcoloredbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.mivenia.milliways.R;

import unnamed.AppCompatImageButton;
import unnamed.Checks;
import unnamed.Defaults;
import unnamed.ResourceUtils;

/**
 * A round image button tinted with a single colour: a translucent circle as its foreground, and
 * the same colour, fully opaque, for its icon.
 */
public final class RoundColoredButton extends AppCompatImageButton {

  public RoundColoredButton(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.imageButtonStyle);

    TypedValue typedValue = new TypedValue();
    // Resolving the attribute gives a borderless ripple that matches the theme.
    context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
    setBackgroundResource(typedValue.resourceId);

    TypedArray styledAttrs = context.obtainStyledAttributes(attrs, Checks.roundColoredButtonAttrs, 0, 0);
    // Falls back to red when the XML gives no colour.
    int colorInt = styledAttrs.getColor(0, Color.RED);
    styledAttrs.recycle();

    setForeground(ResourceUtils.getDrawable(context, R.drawable.circle));
    int defaultValue = Defaults.value;

    // Foreground: the same colour at 20% of its alpha.
    float foregroundAlpha = Color.alpha(colorInt) * 0.2f;
    if (Float.isNaN(foregroundAlpha)) {
      throw new IllegalArgumentException("Cannot round NaN value.");
    }
    setForegroundTintList(ResourceUtils.colorStateListOf(Color.argb(Math.round(foregroundAlpha), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))));

    // Icon: the same colour, fully opaque.
    float imageAlpha = 255 * 1.0f;
    // Keeps the alpha within 0 to 255 before it is shifted into the top byte.
    if (!(0.0f < imageAlpha)) {
      imageAlpha = 0.0f;
    }
    // The low 24 bits keep the RGB and the top byte is replaced, for example 0x80FF0000 becomes
    // 0xFFFF0000.
    setImageTintList(ResourceUtils.colorStateListOf(((int) (!(255.0f > imageAlpha) ? 255.0f : imageAlpha) << 24) + (0xffffff & colorInt)));
    requestLayout();
    invalidate();
  }
}
