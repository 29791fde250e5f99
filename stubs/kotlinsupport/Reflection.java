// Stand-in name for kotlin.jvm.internal.Reflection (renamed in the decompiled code).
package kotlinsupport;

import kotlin.reflect.KClass;

public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
