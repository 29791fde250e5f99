package sections;

import h6.g_2;

/**
 * A part of the purchase preference's list (groupie's Section, stood in for by h6.g_2): an optional header row followed
 * by the items.
 */
public final class ItemSection extends g_2 {
}
