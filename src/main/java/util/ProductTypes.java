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
     * The amount typed in a field, in cents at least (so "30" is 30.00 and divisions keep the cents); an empty or
     * unreadable field counts as zero.
     */
    public static BigDecimal parseDecimal(CharSequence text) {
        try {
            BigDecimal value = new BigDecimal(text.toString().trim());
            return value.scale() < 2 ? value.setScale(2) : value;
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    public static String getLocalizedString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(int resId, Fragment fragment) {
        return fragment.getString(resId);
    }
}
