// Stand-in name for kotlin.collections.MapsKt.mapOf (renamed in the decompiled code).
package collections;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.Detail;

public final class PairCollections {
    private PairCollections() {}

    public static Map of(Detail[] details) {
        Pair[] pairs = new Pair[details.length];
        for (int i = 0; i < details.length; i++) {
            pairs[i] = details[i].pair;
        }
        return MapsKt.mapOf(pairs);
    }
}
