// Stand-in name for kotlinx.serialization.internal.LongSerializer (R8-renamed): a is its INSTANCE.
package w8;

import kotlinx.serialization.internal.LongSerializer;

public final class j_2 extends s8.a_2.Delegate {
    public static final j_2 a = new j_2();

    private j_2() {
        super(LongSerializer.INSTANCE);
    }
}
