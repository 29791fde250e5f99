package util;

import java.math.BigDecimal;

/**
 * Text helpers of the calculator.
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
}
