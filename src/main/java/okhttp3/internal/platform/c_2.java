package okhttp3.internal.platform;

import android.util.TypedValue;
import android.view.View;

/**
 * App helpers that the build merged into one class: d0 resolves a theme attribute of a view to its resource.
 */
public final class c_2 {
    private c_2() {}

    public static int d0(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }
}
