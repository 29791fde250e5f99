package registry;

import servicelocator.ServiceLocator;

/**
 * The service locator under the name MilliwaysApplication registers the services in.
 */
public final class ServiceRegistry {
    private ServiceRegistry() {}

    public static ServiceLocator getInstance() {
        return ServiceLocator.getInstance();
    }
}
