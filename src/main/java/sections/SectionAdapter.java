package sections;

import h6.b_2;

/**
 * The purchase preference's list adapter (groupie's GroupieAdapter, stood in for by h6.b_2): add adds a section,
 * setStableIds is setHasStableIds.
 */
public final class SectionAdapter extends b_2 {
    public final void add(ItemSection section) {
        o(section);
    }

    public final void setStableIds(boolean stableIds) {
        n(stableIds);
    }
}
