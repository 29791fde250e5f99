package helpers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View and context helpers of the cards and the preferences: findChild finds a view of a binding, getText looks up
 * text, findActivity unwraps a context to its activity, openLink opens a URL.
 */
public final class ProductTypes {
    private ProductTypes() {}

    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static CharSequence getText(Context context, int resId) {
        return context.getText(resId);
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void openLink(Context context, String url) {
        n3.a_2.D(context, url);
    }
}
