/*
 * A WorkManager coroutine worker that uploads at most one stored telemetry report per run. It
 * reads the first report on the IO dispatcher and sends it as JSON with a PUT request. It then
 * maps the HTTP status to an outcome. A 2xx, 403 or 410 deletes the uploaded reports and succeeds.
 * A 5xx, any other code or a thrown exception returns retry, so WorkManager runs the worker again
 * later. Every path also stores a lambda under feedbackSections["report"] that carries the run's
 * startTime.
 */
package core.telemetry2

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import app.coroutines.NetworkClient.client
import app.coroutines.NetworkClient.fetchResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import core.telemetry.TelemetryHelpers
import core.telemetry.Report
import core.telemetry.Telemetry
import core.telemetry.TelemetryPrefs
import core.telemetry.ReportSerializer
import core.telemetry.TelemetryHolder
import telemetry.getFirstReport
import util.json

class UploadWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
  override suspend fun doWork(): Result {
    // This is captured once, so every feedback entry and error from a single run carries the same
    // value.
    val startTime = System.currentTimeMillis()
    try {
      // The return inside run leaves doWork at once, so having no report counts as success and
      // nothing is sent.
      val report = withContext(Dispatchers.IO) { context.getFirstReport() } ?: run {
        TelemetryHolder.instance.printLog("Uploader", "doWork") { "noReports" }
        // The stored lambdas capture startTime and responseCode, and these values are rendered
        // only when the lambda is invoked.
        TelemetryHolder.instance.feedbackSections["report"] = { "noReports, startTime: $startTime" }
        return Result.success()
      }
      TelemetryHolder.instance.printLog("Uploader", "doWork") { "sendingOneReport" }
      // uploadReport returns 0 when the request itself fails, and 0 falls into the else branch, so
      // a transport failure leads to a retry.
      val responseCode = uploadReport(report)
      when (responseCode) {
        in 200..299 -> {
          TelemetryHolder.instance.feedbackSections["report"] = { "success, startTime: $startTime" }
          deleteUploadedReports()
          return Result.success()
        }
        403 -> { // Forbidden
          TelemetryHolder.instance.feedbackSections["report"] = { "doWork:403, startTime: $startTime, responseCode: $responseCode" }
          TelemetryHolder.instance.error("Uploader", "doWork:403") { "startTime: $startTime, responseCode: $responseCode" }
          // Unlike 410, a 403 response also writes 0L to troubleshootingEnabledAtPref before the
          // reports are deleted.
          Telemetry.troubleshootingEnabledAtPref.setValue(Telemetry.Companion, TelemetryPrefs.PROPERTIES[1], 0L)
          deleteUploadedReports()
          return Result.success()
        }
        410 -> { // Gone
          TelemetryHolder.instance.feedbackSections["report"] = { "doWork:410, startTime: $startTime, responseCode: $responseCode" }
          TelemetryHolder.instance.error("Uploader", "doWork:410") { "startTime: $startTime, responseCode: $responseCode" }
          deleteUploadedReports()
          return Result.success()
        }
        in 500..599 -> {
          TelemetryHolder.instance.feedbackSections["report"] = { "doWork:5xx, startTime: $startTime, responseCode: $responseCode" }
          TelemetryHolder.instance.error("Uploader", "doWork:5xx") { "startTime: $startTime, responseCode: $responseCode" }
          // No deletion happens here, so the same report is read and sent again on the retry.
          return Result.retry()
        }
        else -> {
          TelemetryHolder.instance.feedbackSections["report"] = { "doWork:else, startTime: $startTime, responseCode: $responseCode" }
          TelemetryHolder.instance.error("Uploader", "doWork:else") { "startTime: $startTime, responseCode: $responseCode" }
          // Reports are kept for the retry at the bottom.
        }
      }
    } catch (t: Throwable) {
      // Catching Throwable covers failures in reading, serializing and deleting alike, and all of
      // them end in retry.
      TelemetryHolder.instance.error("Uploader", "doWork:catch") { "exception: $t" }
      TelemetryHolder.instance.feedbackSections["report"] = { "startTime: $startTime, exception: $t" }
      return Result.retry()
    }
    // This line is reached only from the else branch of the status check.
    return Result.retry()
  }

  /**
   * The deletion runs through TelemetryHelpers.withDatabase, with the telemetry database and the
   * two tag strings passed in.
   */
  private suspend fun deleteUploadedReports() {
    // Logged at error level in debug builds, info level otherwise.
    val priority = if (TelemetryHolder.instance.verboseLogging.value) Log.ERROR else Log.INFO
    Throwable()
    // Log.println takes the priority chosen above instead of being fixed to a single level.
    Log.println(priority, "Uploader", "deleteUploadedReports: <enter>")
    TelemetryHelpers.withDatabase(TelemetryHolder.instance.telemetryDatabase.value, "Uploader", "deleteUploadedReports") {
      TelemetryHolder.instance.deleteUploadedReports()
    }
  }

  /**
   * Returns the HTTP status code of the PUT, or 0 if the request fails.
   */
  private suspend fun uploadReport(report: Report): Int {
    val httpClient = client.value
    val request = Request.Builder()
        .url(TelemetryHolder.instance.uploadUrl)
        .put(json.encodeToString(ReportSerializer.INSTANCE, report).toRequestBody("text/json".toMediaTypeOrNull()))
        .build()
    val result = httpClient.fetchResponse(request)
    if (result.isFailure) {
      TelemetryHolder.instance.error("Uploader", "uploadReport") { "${result.exceptionOrNull()}" }
      return 0
    }
    // Closing the response releases its body. The status code is a plain field of the response, so
    // it can still be read afterwards.
    result.getOrNull()?.close()
    return result.getOrNull()?.code ?: 0
  }
}
