package strings;

import android.content.Context;

/**
 * String lookup of components that only hold a Context.
 */
public final class ProductTypes {
    private ProductTypes() {}

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
