/*
 * Extends a text view so that, after a text appearance is applied, a line height is also taken
 * from that appearance. This happens only when c_2.a0 accepts the theme attribute
 * textAppearanceLineHeightEnabled, with true passed as the default. firstDimensionPixelSize tries
 * the given attributes in order and stops at the first one that yields a non-negative pixel size.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.mivenia.milliways.R;

import compat.CompatTextView;

import okhttp3.internal.platform.c_2;

import styles.Styleables;

public final class LineHeightTextView extends CompatTextView {
   // Returns the first dimension found among the given attributes, resolving theme attribute references.
   public static int firstDimensionPixelSize(Context context, TypedArray array, int... attributes) {
      int count = attributes.length;
      // -1 means nothing found yet; the loop runs only while size is negative, so the first hit
      // ends it.
      int size = -1;

      for(int index = 0; size < 0 && index < count; ++index) {
         int attribute = attributes[index];
         TypedValue value = new TypedValue();
         // Type 2 is TypedValue.TYPE_ATTRIBUTE, so the value refers to a theme attribute; it is
         // resolved through the context theme, and the temporary array is recycled.
         if (array.getValue(attribute, value) && value.type == 2) {
            TypedArray themeArray = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            size = themeArray.getDimensionPixelSize(0, -1);
            themeArray.recycle();
         } else {
            size = array.getDimensionPixelSize(attribute, -1);
         }
      }

      return size;
   }

   @Override
   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      if (c_2.a0(context, R.attr.textAppearanceLineHeightEnabled, true)) {
         Resources.Theme theme = context.getTheme();
         TypedArray appearance = theme.obtainStyledAttributes(resId, Styleables.textAppearance);
         // Indices 2 and 4 of Styleables.textAppearance are tried in that order, and the first one
         // that gives a size is used.
         int lineHeight = firstDimensionPixelSize(this.getContext(), appearance, 2, 4);
         appearance.recycle();
         // A negative result means neither attribute gave a size, so the current line height is
         // left unchanged.
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
         }
      }

   }

   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
