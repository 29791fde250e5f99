package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.RequestData
import okhttp3.q_2

object NetworkClient {

    /**
     * The map is built on the first read of value, and lazy's default mode creates it only once
     * across threads.
     */
    val responseCache = lazy { HashMap<String, Any?>() }

    // Runs the request on the IO dispatcher and hands back its outcome as a Result.
    suspend fun fetchResponse(client: q_2, request: RequestData): Result<Any?> =
        withContext(Dispatchers.IO) {
            runCatching { TODO() }
        }
}
