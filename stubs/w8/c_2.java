// Stand-in name for kotlinx.serialization.internal.BooleanSerializer (R8-renamed): a is its INSTANCE.
package w8;

import kotlinx.serialization.internal.BooleanSerializer;

public final class c_2 extends s8.a_2.Delegate {
    public static final c_2 a = new c_2();

    private c_2() {
        super(BooleanSerializer.INSTANCE);
    }
}
