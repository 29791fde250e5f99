// Stand-in name for kotlin.jvm.internal.MutablePropertyReference1Impl (renamed in the decompiled code).
package reflection;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class PropertyRef1 extends MutablePropertyReference1Impl {
    public PropertyRef1(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
