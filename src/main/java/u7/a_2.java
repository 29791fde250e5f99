/*
 * Once, at class load, finds the public addSuppressed method of Throwable that takes exactly one
 * Throwable parameter, and stores it in a. a stays null when no such method exists.
 */
package u7;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class a_2 {

  public static final Method a;

  static {
    Method addSuppressed = null;
    Method[] methodsStore = Throwable.class.getMethods();
    Intrinsics.checkNotNull(methodsStore);
    for (Method method : methodsStore) {
      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
        // Overloads with any other parameter count give null here, so only the one-argument form
        // can match.
        Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
        if (Intrinsics.areEqual(parameterType, Throwable.class)) {
          addSuppressed = method;
          break;
        }
      }
    }
    a = addSuppressed;
    // Looks up getSuppressed; the result is not kept.
    for (Method method : methodsStore) {
      if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
        break;
      }
    }
  }
}
