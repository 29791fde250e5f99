/*
 * Groups callbacks that each cast one subject to a different type: database jobs for the event
 * store chosen by dispatch, an HTTP sender for batched log requests, a tooltip setter, a settings
 * preference handler, an insets tracker and a cancel hook. The execute branches read and write the
 * SQLite tables directly inside their own transactions. sendRequest writes a gzip-compressed JSON
 * body and turns network, encoding and HTTP outcomes into an HttpResponse carrying a status, an
 * optional redirect URL and a wait time. Methods whose cast doesn't fit the subject throw
 * ClassCastException.
 */
package transport

import actions.PreferenceTask
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.preference.Preference
import api.BatchRequest
import api.LogResponse
import backend.HttpResponse
import backend.TransportBackend
import app.future.ResultCallback
import cancellation.OnCancelListener
import codec.PriorityMapping
import com.google.firebase.encoders.EncodingException
import common.CursorHandler
import edge.InsetsListenerGroup
import edge.InsetsTracker
import events.EventContext
import fragment.EffectOperation
import graphics.InsetValues
import guard.CriticalSection
import insets.OnApplyInsetsListener
import insets.WindowInsetsState
import json.JsonEncoderConfig
import json.JsonObjectWriter
import logging.Logging
import metrics.ClientMetrics
import okhttp3.internal.platform.c_2
import persistence.CleanUpFunction
import persistence.SqliteEventStore
import prefs.Prefs
import prefs.PrefsStore
import runtime.ComponentHolder
import runtime.RequestBuilder
import runtime.ViewCompatHelper
import settings.SettingsFragment
import textfield.EndIconDelegate
import widget.ContentDescriptionTarget
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class TaskDispatcher(val dispatch: Int, val subject: Any?) : CriticalSection,
	OnCancelListener,
	OnApplyInsetsListener,
	ContentDescriptionTarget,
	ResultCallback {

	override fun execute(): Any? = when (dispatch) {
		0 -> {
			val store = subject as SqliteEventStore
			val holder = ComponentHolder()
			holder.window = null
			holder.items = ArrayList<Any?>()
			holder.target = null
			holder.label = ""
			val map = HashMap<Any?, Any?>()
			val database = store.getDb()
			// Reads every row of log_event_dropped and lets CursorHandler build the metrics from
			// it with map and holder; the transaction is marked successful only if that work
			// returns, and is ended either way.
			database.beginTransaction()
			val metrics = try {
				val result = SqliteEventStore.tryWithCursor(
					database.rawQuery(
						"SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
						arrayOf<String>()
					),
					CursorHandler(store, map, holder, 3)
				) as ClientMetrics
				database.setTransactionSuccessful()
				result
			} finally {
				database.endTransaction()
			}
			metrics
		}
		1 -> {
			val store = subject as SqliteEventStore
			// The cutoff is now minus cleanUpAgeMillis, so a clock at 1,000,000 with an age of
			// 600,000 gives 400,000; the Int returned by the cleanup function is the result.
			val cutoff = store.clock.getTime() - store.config.cleanUpAgeMillis
			store.inTransaction(CleanUpFunction(store, cutoff)) as Int
		}
		2 -> {
			val store = (subject as Uploader).metricsStore as SqliteEventStore
			val database = store.getDb()
			// Clearing dropped counts and stamping last_metrics_upload_ms share one transaction,
			// so either both changes are kept or neither is.
			database.beginTransaction()
			try {
				database.compileStatement("DELETE FROM log_event_dropped").execute()
				database.compileStatement(
					"UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()
				).execute()
				database.setTransactionSuccessful()
			} finally {
				database.endTransaction()
			}
			null
		}
		else -> {
			val holder = subject as ComponentHolder
			val database = (holder.items as SqliteEventStore).getDb()
			database.beginTransaction()
			val contexts = try {
				// Finds each distinct transport context that still has events, mapping the stored
				// priority through PriorityMapping and decoding extras from Base64, with null
				// extras kept as null.
				val cursor = database.rawQuery(
					"SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
					arrayOf<String>()
				)
				val list = try {
					val found = ArrayList<Any?>()
					while (cursor.moveToNext()) {
						val builder = EventContext.builder()
						builder.setName(cursor.getString(1))
						builder.qualifier = PriorityMapping.fromValue(cursor.getInt(2))
						val extras = cursor.getString(3)
						builder.payload = if (extras == null) null else Base64.decode(extras, 0)
						found.add(builder.build())
					}
					found
				} finally {
					cursor.close()
				}
				database.setTransactionSuccessful()
				list
			} finally {
				database.endTransaction()
			}
			val size = contexts.size
			var i = 0
			// Scheduling runs only after the transaction has ended, once per context found.
			while (i < size) {
				val context = contexts[i] as EventContext
				i++
				(holder.target as RequestBuilder).schedule(context, 1, false)
			}
			null
		}
	}

	override fun applyContentDescription() {
		val iconView = (subject as EndIconDelegate).endIconView
		// Copies the end icon's content description into its tooltip text.
		ViewCompatHelper.setTooltipText(iconView, iconView.contentDescription)
	}

	override fun onComplete(call: okhttp3.internal.connection.e_2) {
		(subject as Function0<*>).invoke()
	}

	@Throws(IOException::class)
	fun sendRequest(request: RequestBuilder): HttpResponse {
		val backend = subject as TransportBackend
		val url = request.url as URL
		val requestTag = "TRuntime.".plus("CctTransportBackend")
		if (Log.isLoggable(requestTag, 4)) {
			Log.i(requestTag, String.format("Making request to: %s", url))
		}
		val connection = url.openConnection() as HttpURLConnection
		// Connect timeout is 30000 ms, while the read timeout comes from the backend.
		connection.connectTimeout = 30000
		connection.readTimeout = backend.readTimeout
		connection.doOutput = true
		// Redirects are not followed automatically; a 301, 302 or 307 is returned to the caller
		// with the Location URL instead.
		connection.instanceFollowRedirects = false
		connection.requestMethod = "POST"
		connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
		connection.setRequestProperty("Content-Encoding", "gzip")
		connection.setRequestProperty("Content-Type", "application/json")
		connection.setRequestProperty("Accept-Encoding", "gzip")
		val apiKey = request.qualifier as String?
		if (apiKey != null) {
			connection.setRequestProperty("X-Goog-Api-Key", apiKey)
		}
		try {
			// Closing both use blocks finishes the gzip stream and closes the request body before
			// the response code is read.
			connection.outputStream.use { outputStream ->
				GZIPOutputStream(outputStream).use { stream ->
					val encoder = backend.encoder
					val batch = request.payload as BatchRequest
					val writer = BufferedWriter(OutputStreamWriter(stream))
					val config = encoder.config as JsonEncoderConfig
					val jsonWriter = JsonObjectWriter(
						writer,
						config.objectEncoders,
						config.valueEncoders,
						config.fallbackEncoder,
						config.ignoreNullValues
					)
					jsonWriter.add(batch)
					jsonWriter.finish()
					jsonWriter.writer.flush()
				}
			}
		} catch (e: ConnectException) {
			Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
			return HttpResponse(500, null, 0L)
		} catch (e: UnknownHostException) {
			Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
			return HttpResponse(500, null, 0L)
		} catch (e: EncodingException) {
			Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
			return HttpResponse(400, null, 0L)
		} catch (e: IOException) {
			Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
			return HttpResponse(400, null, 0L)
		}
		val responseCode = connection.responseCode
		val statusTag = "TRuntime.".plus("CctTransportBackend")
		if (Log.isLoggable(statusTag, 4)) {
			Log.i(statusTag, String.format("Status Code: %d", responseCode))
		}
		Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
		Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
		// Any code other than 200 and the three redirects returns without reading a body, so 503
		// gives HttpResponse(503, null, 0).
		if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
			if (responseCode != 200) {
				return HttpResponse(responseCode, null, 0L)
			}
			connection.inputStream.use { inputStream ->
				val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
					GZIPInputStream(inputStream)
				} else {
					inputStream
				}
				stream.use { responseStream ->
					val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(responseStream))).nextRequestWaitMillis
					return HttpResponse(responseCode, null, waitMillis)
				}
			}
		}
		// A missing Location header makes the URL constructor throw MalformedURLException, which
		// is an IOException.
		val location = connection.getHeaderField("Location")
		return HttpResponse(responseCode, URL(location), 0L)
	}

	fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
		val fragment = subject as SettingsFragment
		// Turning the switch on returns false, so the preference keeps its old value, and passes
		// the preference to c_2.h0 only when a host activity exists. Turning it off writes 0 to
		// the long property at index 1, passes the activity and its current intent to c_2.g0, then
		// accepts the change. A null newValue makes the Boolean cast throw.
		if (newValue as Boolean) {
			val hostActivity = fragment.getHostActivity()
			if (hostActivity != null) {
				c_2.h0(hostActivity, PreferenceTask(8, preference))
			}
			return false
		}
		Prefs.longDelegate.setValue(Prefs.store, PrefsStore.properties[1], 0L)
		val activity = fragment.getHostActivity()
		if (activity != null) {
			val intent = activity.intent
			c_2.g0(activity, intent)
		}
		return true
	}

	override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsState): WindowInsetsState {
		val tracker = subject as InsetsTracker
		val listeners = tracker.listeners
		val impl = windowInsets.impl
		// Takes the per-side maximum of the insets for type values 519 and 64, both as visible now
		// and ignoring visibility.
		val current = InsetValues.max(impl.getInsets(519), impl.getInsets(64))
		val ignoringVisibility = InsetValues.max(
			impl.getInsetsIgnoringVisibility(519),
			impl.getInsetsIgnoringVisibility(64)
		)
		// Listeners run only when either value differs from what the tracker last stored, so
		// repeated identical insets call nobody.
		if (current != tracker.lastInsets || ignoringVisibility != tracker.lastIgnoringVisibility) {
			tracker.lastInsets = current
			tracker.lastIgnoringVisibility = ignoringVisibility
			// Both the groups and each group's callbacks are walked from last to first, and every
			// callback gets current then ignoringVisibility.
			for (i in listeners.size - 1 downTo 0) {
				val callbacks = (listeners[i] as InsetsListenerGroup).callbacks
				val last = callbacks.size - 1
				for (j in last downTo 0) {
					(callbacks[j] as (InsetValues, InsetValues) -> Unit)(current, ignoringVisibility)
				}
			}
		}
		// The incoming insets are returned unchanged.
		return windowInsets
	}

	override fun onCancel() {
		(subject as EffectOperation).cancel()
	}
}
