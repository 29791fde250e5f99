package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import insets.InsetEdges;

/**
 * Helpers of the debug screen and the debug routes: a toast, a string lookup, and padding a view by the system bars.
 * The price button's: findChildViewById finds a view of an inflated layout.
 */
public final class ProductTypes {
    private ProductTypes() {}

    public static void showToast(Activity activity, String text) {
        o4.a_2.S(activity, text);
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static void applyInsets(View view, InsetEdges edges) {
        extensions.ProductTypes.applyInsets(view, edges);
    }

    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
