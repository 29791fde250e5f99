package extensions;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import insets.InsetEdges;

/**
 * View helpers of the debug screens' bindings: findChildViewById finds a view of a binding, applyEdgeToEdge pads a view
 * by the system bars (ProductTypes.applyInsets).
 */
public final class Extensions {
    private Extensions() {}

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void applyEdgeToEdge(View view, InsetEdges edges) {
        ProductTypes.applyInsets(view, edges);
    }
}
