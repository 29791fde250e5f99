// Stand-in name for kotlin.Pair (R8-renamed in the decompiled code); n7.w_2 turns these into kotlin.Pair.
package m7;

import kotlin.Pair;

public class d_2 {
    public final Pair pair;

    public d_2(Object first, Object second) {
        this.pair = new Pair(first, second);
    }
}
