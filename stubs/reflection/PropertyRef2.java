// Stand-in name for kotlin.jvm.internal.PropertyReference1Impl (renamed in the decompiled code).
package reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PropertyRef2 extends PropertyReference1Impl {
    public PropertyRef2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
