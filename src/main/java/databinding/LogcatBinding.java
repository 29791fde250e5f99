package databinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_logcat: the layout is one RecyclerView, both the root and the list of lines.
 */
public final class LogcatBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView list;

    public LogcatBinding(RecyclerView root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public RecyclerView getRoot() {
        return root;
    }
}
