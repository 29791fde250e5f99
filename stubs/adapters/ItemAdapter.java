// Stand-in name for groupie's com.xwray.groupie.GroupieAdapter (h6.b_2 elsewhere; groupie is not served here): add is o.
package adapters;

public final class ItemAdapter extends h6.b_2 {
    public final void add(ItemList group) {
        o(group);
    }
}
