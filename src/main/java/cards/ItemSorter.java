package cards;

import java.util.Comparator;

/**
 * The order of the debug screen's rows: by title.
 */
public final class ItemSorter implements Comparator {
    public ItemSorter(Object selector, int kind) {
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((ListItem) first).title.compareTo(((ListItem) second).title);
    }
}
