// Stand-in name for groupie's com.xwray.groupie.Section (h6.g_2 elsewhere; groupie is not served here).
package adapters;

public final class ItemList extends h6.g_2 {
}
