// Stand-in name for kotlinx.serialization.internal.IntSerializer (R8-renamed): a is its INSTANCE.
package w8;

import kotlinx.serialization.internal.IntSerializer;

public final class i extends s8.a_2.Delegate {
    public static final i a = new i();

    private i() {
        super(IntSerializer.INSTANCE);
    }
}
