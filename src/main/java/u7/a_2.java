package u7;

import a8.j_2;

import java.lang.reflect.Method;

/**
 * Finds Throwable.addSuppressed by reflection. a stays null if no public match exists.
 */
public abstract class a_2 {

  public static final Method a;

  static {
    Method addSuppressed = null;
    Method[] methodsStore = Throwable.class.getMethods();
    j_2.b(methodsStore);
    for (Method method : methodsStore) {
      if (j_2.a(method.getName(), "addSuppressed")) {
        Class[] parameterTypes = method.getParameterTypes();
        j_2.d(parameterTypes, "getParameterTypes(...)");
        Object parameterType = parameterTypes.length == 1 ? parameterTypes[0] : null;
        // Only an overload with exactly one parameter, of type Throwable, qualifies.
        if (j_2.a(parameterType, Throwable.class)) {
          addSuppressed = method;
          break;
        }
      }
    }
    a = addSuppressed;
    // Looks up getSuppressed; the result is not kept.
    for (Method method : methodsStore) {
      if (j_2.a(method.getName(), "getSuppressed")) {
        break;
      }
    }
  }
}
