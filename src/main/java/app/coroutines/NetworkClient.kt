package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.telemetry.TelemetryCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import results.BoxedResult

object NetworkClient {

    /**
     * The map is built on the first read of value, and lazy's default mode creates it only once
     * across threads.
     */
    val responseCache = lazy { HashMap<String, Any?>() }

    /** The client the upload worker sends with. */
    val client = lazy { OkHttpClient() }

    // Runs the request on the IO dispatcher and hands back its outcome as a Result.

    suspend fun OkHttpClient.fetchResponse(request: Request): Result<Response> =
        withContext(Dispatchers.IO) {
            runCatching { (TelemetryCoroutine(this@fetchResponse, request, null, 3).invokeSuspend(Unit) as BoxedResult).getOrThrow() as Response }
        }
}
