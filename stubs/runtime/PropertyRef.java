// Stand-in name for kotlin.jvm.internal.PropertyReference1Impl (renamed in the decompiled code).
package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

import reflect.PropertyHandle;

public final class PropertyRef extends PropertyReference1Impl implements PropertyHandle {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
