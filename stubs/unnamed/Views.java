// Stand-in name for androidx.viewbinding.ViewBindings (renamed in the decompiled code).
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class Views {
    private Views() {}

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
