// Stand-in name for kotlin.jvm.internal.Reflection (R8-renamed in the decompiled code).
package a8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class s_2 {
    private s_2() {}

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
