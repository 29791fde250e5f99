package databinding;

import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_debug, made by app.debug.DebugBindingFunction: content is debug_container, recyclerView is
 * debug_flags_list (the names core.debugging.DebugFragment reads).
 */
public final class FragmentDebugBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final LinearLayout content;
    public final RecyclerView recyclerView;

    public FragmentDebugBinding(NestedScrollView rootView, LinearLayout content, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
