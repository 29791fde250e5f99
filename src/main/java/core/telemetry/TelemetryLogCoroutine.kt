/*
 * Suspending helpers for logging and storage: one wraps its arguments in an error entry and hands
 * it to the log through resources, the other bumps a store's version, writes the data and can
 * refresh the cache.
 */
package core.telemetry

import kotlin.jvm.internal.Ref
import okhttp3.internal.platform.c_2
import storage.CachedData
import storage.DataWriter
import storage.VersionedStore

private suspend fun Telemetry.logErrorCoroutine(reportable: Boolean, message: String, source: String, config: String, cause: Throwable?) {
    c_2.e0(resources, "Telemetry", "log") {
        it.log(ErrorLogEntry(reportable, message, source, config, cause))
    }
}

private suspend fun DataWriter.writeVersionedDataCoroutine(
    store: VersionedStore,
    newVersion: Ref.IntRef,
    newData: Any?,
    updateCache: Boolean,
) {
    // The atomic increment gives each write its own version, and storing it in the Ref lets the
    // caller read it afterwards.
    newVersion.element = store.coordinator().version.counter.incrementAndGet()
    write(newData)
    if (updateCache) {
        // Null data caches with hash 0.
        store.cache.update(CachedData(newData?.hashCode() ?: 0, newVersion.element, newData))
    }
}
