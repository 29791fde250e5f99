package servicelocator

import a8.e_2

class ServiceLocator {

    val instances = mutableMapOf<e_2<*>, Any>()
    val factories = mutableMapOf<e_2<*>, () -> Any?>()


    @Suppress("UNCHECKED_CAST", "ReturnCount")
    fun <T : Any> get(service: e_2<T>): T {
        if (instances.containsKey(service)) {
            return instances[service] as T
        }
        return with(factories[service]) {
            if (this != null) {
                val instance = invoke() as T
                instances[service] = instance
                instance
            } else {
                throw IllegalStateException("Service [${service.b()}] accessed before initialization")
            }
        }
    }

    fun <T> register(
        service: e_2<T>,
        factory: () -> T
    ) {
        // Re-registering only swaps the factory. An instance already cached keeps being returned.
        if (factories.containsKey(service)) {
            System.err.println("${service.b()} re-added to ServiceLocator")
        }
        factories[service] = factory
    }
}
