// Stand-in name for kotlin.reflect.KProperty (renamed in the decompiled code); runtime.PropertyRef implements it.
package reflect;

import kotlin.reflect.KProperty;

public interface PropertyHandle extends KProperty {
}
