// Stand-in for groupie's com.xwray.groupie.Section (R8-renamed; groupie is not served here): an ordered group of
// items shown by the adapter it was added to; g adds an item, update replaces them all.
package h6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import items.BindableItem;

public class g_2 {
    final List<BindableItem> items = new ArrayList<>();
    b_2 adapter;

    public final void g(BindableItem item) {
        items.add(item);
        changed();
    }

    public final void update(Collection<? extends BindableItem> newItems) {
        items.clear();
        items.addAll(newItems);
        changed();
    }

    final void changed() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
