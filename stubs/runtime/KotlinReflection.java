// Stand-in name for kotlin.jvm.internal.Reflection (renamed in the decompiled code): classOf is getOrCreateKotlinClass.
package runtime;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KotlinReflection {
    private KotlinReflection() {}

    public static KClass classOf(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
