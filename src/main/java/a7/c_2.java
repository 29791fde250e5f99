package a7;

import servicelocator.ServiceLocator;

/**
 * The service locator under the name the screens reach it by: a() is the one ServiceLocator.
 */
public final class c_2 {
    private c_2() {}

    public static ServiceLocator a() {
        return ServiceLocator.getInstance();
    }
}
