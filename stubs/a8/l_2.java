// Stand-in name for kotlin.jvm.internal.MutablePropertyReference1Impl (R8-renamed in the decompiled code).
package a8;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class l_2 extends MutablePropertyReference1Impl implements f8.d_2 {
    public l_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
