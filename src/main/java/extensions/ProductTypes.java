package extensions;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import insets.InsetEdges;

/**
 * Fragment and view helpers of the screens.
 */
public final class ProductTypes {
    private ProductTypes() {}

    public static String getString(int resId, Fragment fragment) {
        return fragment.getString(resId);
    }

    /**
     * Pads the view by the system bars on the given edges, on top of the padding it has from its layout.
     */
    public static void applyInsets(View view, InsetEdges edges) {
        final int top = view.getPaddingTop();
        final int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
            Insets bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(v.getPaddingLeft(), top + bars.top, v.getPaddingRight(), bottom + bars.bottom);
            return windowInsets;
        });
        ViewCompat.requestApplyInsets(view);
    }
}
