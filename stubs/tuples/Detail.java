// Stand-in name for kotlin.Pair (renamed in the decompiled code); collections.PairCollections turns these into a map.
package tuples;

import kotlin.Pair;

public final class Detail {
    public final Pair pair;

    public Detail(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
