package util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

/**
 * Text helpers of the calculator, the tip notification and the Cards screen.
 */
public final class ProductTypes {
    private ProductTypes() {}

    /**
     * The amount typed in a field; an empty or unreadable field counts as zero.
     */
    public static BigDecimal parseDecimal(CharSequence text) {
        try {
            return new BigDecimal(text.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String getLocalizedString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(int resId, Fragment fragment) {
        return fragment.getString(resId);
    }
}
