// Stand-in name for kotlin.reflect.KClass (R8-renamed a8.e_2): b() is its simpleName.
package a8

import kotlin.reflect.KClass

typealias e_2<T> = KClass<T>

fun KClass<*>.b(): String? = simpleName
