// Stand-in for groupie's viewbinding BindableItem (groupie is not served here): one row of a list, inflated from
// getLayout(), bound through the binding that initializeViewBinding makes of the inflated view (bind takes no position).
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BindableItem {
    private static long nextId = 0;

    /** Each item gets its own id, as groupie's items do (the adapter's stable ids). */
    public final long id = nextId++;

    public abstract int getLayout();

    public abstract void bind(ViewBinding binding);

    public abstract ViewBinding initializeViewBinding(View view);
}
