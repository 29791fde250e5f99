// Stand-in name for kotlin.collections.MapsKt (R8-renamed in the decompiled code): P/Q are mapOf(pairs), O mapCapacity, T toMutableMap.
package n7;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class w_2 {
    private w_2() {}

    public static Map P(m7.d_2 pair) {
        return MapsKt.mapOf(pair.pair);
    }

    public static Map Q(m7.d_2... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(kotlinPairs);
    }

    public static Map Q(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static int O(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map T(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
