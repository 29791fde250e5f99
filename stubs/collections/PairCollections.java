// Stand-in name for kotlin.collections.MapsKt.mapOf (renamed in the decompiled code): n7.w_2.Q under another name.
package collections;

import java.util.Map;

import tuples.Detail;

public final class PairCollections {
    private PairCollections() {}

    public static Map of(Detail[] details) {
        return n7.w_2.Q(details);
    }
}
