// Stand-in for groupie's Section (groupie is not served here): an ordered group of items shown by the adapter it was
// added to, after its header if it has one; update replaces them all.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.xwray.groupie.viewbinding.BindableItem;

public class Section {
    final List<BindableItem> items = new ArrayList<>();
    BindableItem header;
    GroupieAdapter adapter;

    public final BindableItem getHeader() {
        return header;
    }

    public final void setHeader(BindableItem header) {
        this.header = header;
        changed();
    }

    /** The rows the adapter shows: the header, then the items. */
    final List<BindableItem> rows() {
        List<BindableItem> rows = new ArrayList<>();
        if (header != null) {
            rows.add(header);
        }
        rows.addAll(items);
        return rows;
    }

    public final void add(BindableItem item) {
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
