/*
 * Image button drawn over a circle tinted with a faint version of the icon colour, with the icon
 * itself optionally tinted in that colour at full opacity. The constructor reads the colour and
 * the tint flag from XML and applies them through setIconColor, which can also be called later to
 * change the colour.
 */
package core.ui.roundcoloredbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.mivenia.milliways.R;


import androidx.appcompat.widget.AppCompatImageButton;


import helpers.ViewHelpers;
import androidx.core.content.ContextCompat;

public final class RoundColoredButton extends AppCompatImageButton {
    /**
     * When false, setIconColor leaves the icon's own tint untouched.
     */
    public boolean tintIcon;

    public RoundColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.imageButtonStyle);
        this.tintIcon = true;
        this.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true
        );
        this.setBackgroundResource(outValue.resourceId);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundColoredButton, 0, 0);

        // The theme's colorControlNormal is used when the XML gives no icon colour.
        int defaultIconColor = ContextCompat.getColor(getContext(), ViewHelpers.themeAttributeResource(this, R.attr.colorControlNormal));
        int iconColor = typedArray.getColor(0, defaultIconColor);

        // Read before setIconColor runs below, because setIconColor checks this flag.
        this.tintIcon = typedArray.getBoolean(1, true);
        typedArray.recycle();

        this.setIconColor(iconColor);
    }

    public final void setIconColor(int color) {
        Context context = this.getContext();
        this.setForeground(AppCompatResources.getDrawable(context, R.drawable.circle));

        // The circle gets one fifth of the colour's alpha: an opaque colour (alpha 255) gives 51,
        // and alpha 100 gives 20.
        float percent = 0.2f;
        float fraction = percent * Color.alpha(color);
        if (Float.isNaN(fraction)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        int rounded = Math.round(fraction);

        int colorWithAlpha = Color.argb(
                rounded,
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );

        ColorStateList foregroundTint = ColorStateList.valueOf(colorWithAlpha);
        this.setForegroundTintList(foregroundTint);

        if (this.tintIcon) {
            // Full alpha clamped to 0..255, which always gives 255 here.
            float alpha = 1.0f * 255;
            float highest = 0.0f;

            float maxAlpha;
            if (0.0f < alpha) {
                maxAlpha = alpha;
            } else {
                maxAlpha = highest;
            }

            int maxAlphaInt;
            if (255.0f > maxAlpha) {
                maxAlphaInt = (int) maxAlpha;
            } else {
                maxAlphaInt = 255;
            }

            // Keeps the colour's RGB and forces alpha to 255, so 0x80336699 becomes 0xFF336699.
            int iconColor = maxAlphaInt << 24;
            iconColor += color & 0xffffff;

            ColorStateList iconTint = ColorStateList.valueOf(iconColor);
            this.setImageTintList(iconTint);
        }

        // Layout and redraw are requested so that the new foreground and tint show at once.
        this.requestLayout();
        this.invalidate();
    }
}
