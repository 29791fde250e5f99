/*
 * Keeps a process-wide map from service classes to lazily built instances: register stores a
 * factory, and the first get for that class runs it and caches the result for later calls.
 */
package servicelocator

import kotlin.reflect.KClass

class ServiceLocator {

    companion object {
        private val instance = ServiceLocator()

        /** The one locator of the process; MilliwaysApplication registers the services in it. */
        @JvmStatic
        fun getInstance(): ServiceLocator = instance
    }

    val instances = mutableMapOf<KClass<*>, Any>()
    val factories = mutableMapOf<KClass<*>, () -> Any?>()


    @Suppress("UNCHECKED_CAST", "ReturnCount")
    fun <T : Any> get(service: KClass<T>): T {
        // A cached instance is returned even after register replaces the factory, since register
        // never clears instances.
        if (instances.containsKey(service)) {
            return instances[service] as T
        }
        return with(factories[service]) {
            if (this != null) {
                val instance = invoke() as T
                instances[service] = instance
                instance
            } else {
                throw IllegalStateException("Service [${service.simpleName}] accessed before initialization")
            }
        }
    }

    fun <T : Any> register(
        service: KClass<T>,
        factory: () -> T
    ) {
        // Re-registering only prints a warning; the new factory overwrites the old one.
        if (factories.containsKey(service)) {
            System.err.println("${service.simpleName} re-added to ServiceLocator")
        }
        factories[service] = factory
    }
}
