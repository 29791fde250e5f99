// Stand-in for groupie's com.xwray.groupie.viewbinding.BindableItem (groupie is not served here): one row of a list,
// inflated from getLayout(), bound through the binding that createBinding makes of the inflated view.
package items;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BindableItem {
    private static long nextId = 0;

    /** Each item gets its own id, as groupie's items do (the adapter's stable ids). */
    public final long id = nextId++;

    public abstract int getLayout();

    public abstract void bind(ViewBinding binding);

    public abstract ViewBinding createBinding(View view);
}
