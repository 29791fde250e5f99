package sections;

import items.BindingItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A part of a SectionAdapter list: an optional header row followed by the items; any change shows
 * in the adapter at once.
 */
public final class ItemSection {
    private BindingItem header;
    private final ArrayList<BindingItem> items = new ArrayList<>();
    SectionAdapter adapter;

    public BindingItem getHeader() {
        return header;
    }

    public void setHeader(BindingItem header) {
        this.header = header;
        changed();
    }

    public void update(Collection<? extends BindingItem> newItems) {
        items.clear();
        items.addAll(newItems);
        changed();
    }

    List<BindingItem> rows() {
        ArrayList<BindingItem> rows = new ArrayList<>();
        if (header != null) {
            rows.add(header);
        }
        rows.addAll(items);
        return rows;
    }

    private void changed() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
