// Stand-in name for kotlin.jvm.internal.PropertyReference1Impl (R8-renamed in the decompiled code).
package a8;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class n_2 extends PropertyReference1Impl implements f8.d_2 {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
