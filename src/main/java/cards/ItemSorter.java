package cards;

import java.util.Comparator;

/**
 * The order of the debug screen's rows: by title.
 */
public final class ItemSorter implements Comparator {
    public final Object selector;
    public final int kind;

    public ItemSorter(Object selector, int kind) {
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((ListItem) first).title.compareTo(((ListItem) second).title);
    }
}
