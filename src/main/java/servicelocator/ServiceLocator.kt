package servicelocator

import a8.b
import a8.e_2

class ServiceLocator {

    companion object {
        private val instance = ServiceLocator()

        /** The one locator of the process; MilliwaysApplication registers the services in it. */
        @JvmStatic
        fun getInstance(): ServiceLocator = instance

        /** The same locator, under the name info.cards.ClickDispatcher calls. */
        @JvmStatic
        fun get(): ServiceLocator = instance
    }

    /** get, under the name info.cards.ClickDispatcher calls. */
    fun <T : Any> resolve(service: e_2<T>): T = get(service)

    /** get, under the name the screens call (a7.c_2.a().a(...)). */
    fun <T : Any> a(service: e_2<T>): T = get(service)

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

    fun <T : Any> register(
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
