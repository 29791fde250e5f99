// Stand-in name for kotlinx.serialization.internal.StringSerializer (R8-renamed): a is its INSTANCE.
package w8;

import kotlinx.serialization.internal.StringSerializer;

public final class q_2 extends s8.a_2.Delegate {
    public static final q_2 a = new q_2();

    private q_2() {
        super(StringSerializer.INSTANCE);
    }
}
