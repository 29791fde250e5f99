/*
 * Bundles unrelated callbacks into one class whose behaviour is chosen by a dispatch number and
 * two untyped arguments, p1 and p2, which each method casts to the types it needs. The roles are
 * deleting events or recording dropped counts for an uploader, loading a batch of stored events
 * with their metadata, starting foreground work on a background executor, ending an animator on
 * cancel, and applying window insets as padding or margins. Methods whose casts don't fit the
 * given p1 and p2 throw ClassCastException.
 */
package transport

import android.animation.Animator
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import android.view.ViewGroup
import cancellation.OnCancelListener
import common.BackgroundRunnable
import concurrent.CancelFlagSetter
import concurrent.DirectExecutor
import enums.Priority
import events.EventContext
import foreground.ForegroundRequest
import fragment.EffectOperation
import fragment.FragmentLog
import futures.Completer
import futures.Resolver
import guard.CriticalSection
import insets.OnApplyInsetsListener
import insets.WindowInsetsState
import layout.InsetsMode
import layout.InsetsSide
import metrics.DropReason
import persistence.Metadata
import persistence.PersistedEvent
import persistence.SqliteEventStore
import persistence.StoreFunction
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class EventTaskDispatcher(
	val dispatch: Int,
	val p1: Any?,
	val p2: Any?): CriticalSection, StoreFunction, OnCancelListener, Resolver, OnApplyInsetsListener {

	/**
	 * Sets dispatch to 5 with the executor as p1 and the block as p2, matching the else branch of
	 * startForegroundWork.
	 */
	constructor(d1: Executor?, a_: () -> Unit) : this(5
		, d1, a_)

	override fun execute(): Any? = when (dispatch) {
		0 -> {
			val uploader = p1 as Uploader
			val ids = p2 as Iterable<*>
			val store = uploader.eventStore as SqliteEventStore
			// Deletes all listed ids in one statement, and touches the database only when p2 has
			// at least one id.
			if (ids.iterator().hasNext()) {
				val query = "DELETE FROM events WHERE _id in " + SqliteEventStore.toIdList(ids)
				store.getDb().compileStatement(query).execute()
			}
			null
		}
		else -> {
			// Any dispatch other than 0 reads p2 as a map from log source to dropped count and
			// records each count with the invalid-payload drop reason.
			val uploader = p1 as Uploader
			for (entry in (p2 as HashMap<*, *>).entries) {
				val metricsStore = uploader.metricsStore
				val count = (entry.value as Int).toLong()
				val key = entry.key as String
				(metricsStore as SqliteEventStore).recordLogEventDropped(count, DropReason.INVALID_PAYLOD, key)
			}
			null
		}
	}

	override fun apply(db: Any?): Any? {
		val store = p1 as SqliteEventStore
		val context = p2 as EventContext
		val database = db as SQLiteDatabase
		val config = store.config
		// Loads up to loadBatchSize events for the given context, then tops up from the same
		// backend at each other priority in Priority.values() order; with a batch of 100 and 60
		// loaded first, the next priority is asked for 40, and once the batch is full the loop
		// stops.
		val events = store.loadEvents(database, context, config.loadBatchSize)
		for (priority in Priority.values()) {
			if (priority != context.priority) {
				val toFetch: Int = config.loadBatchSize - events.size
				if (toFetch <= 0) {
					break
				}
				val m = EventContext.builder()
				m.setName(context.backendName)
				if (priority == null) {
					throw NullPointerException("Null priority")
				}
				m.qualifier = priority
				m.payload = context.extras
				val next = m.build()
				events.addAll(store.loadEvents(database, next, toFetch))
			}
		}
		val eventIdToEventMetaData = HashMap<Long, MutableSet<Metadata>>()
		// Builds a clause such as event_id IN (4,7,9) from the loaded ids, with commas only
		// between entries.
		val eventIdCsv = StringBuilder("event_id IN (")
		for (i in events.indices) {
			eventIdCsv.append((events[i] as PersistedEvent).id)
			if (i < events.size - 1) {
				eventIdCsv.append(',')
			}
		}
		eventIdCsv.append(')')
		val metadataCursor: Cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"),
			eventIdCsv.toString(), null, null, null, null)
		// Groups metadata rows into one set per event id; the cursor is closed in finally even if
		// reading fails.
		try {
			while (metadataCursor.moveToNext()) {
				val eventId = metadataCursor.getLong(0)
				var metadatas = eventIdToEventMetaData[eventId]
				if (metadatas == null) {
					metadatas = HashSet()
					eventIdToEventMetaData[eventId] = metadatas
				}
				metadatas.add(Metadata(metadataCursor.getString(1), metadataCursor.getString(2)))
			}
		} finally {
			metadataCursor.close()
		}
		// Events with metadata are rebuilt with those entries added and replaced in place through
		// the list iterator, so order and size stay as loaded; events without metadata are left
		// untouched.
		val iterator = events.listIterator()
		while (iterator.hasNext()) {
			val b = iterator.next() as PersistedEvent
			val eventId = b.id
			if (!eventIdToEventMetaData.containsKey(eventId)) {
				continue
			}
			val v = b.event.toBuilder()
			val eventMetadatas = eventIdToEventMetaData[eventId]
			for (eventMetadata in eventMetadatas!!) {
				v.addMetadata(eventMetadata.name, eventMetadata.value)
			}
			val wfEvent = b.context
			val e = v.build()
			iterator.set(PersistedEvent(eventId, wfEvent, e))
		}
		return events
	}

	override fun startForegroundWork(h: Completer): Any? = when (dispatch) {
		4 -> {
			val backgroundExecutor = p1 as Executor
			val future = p2 as ForegroundRequest
			val hasStopped = AtomicBoolean(false)
			// The same hasStopped flag goes to both the cancel listener and the
			// BackgroundRunnable, which links the future's listener to the background work; if the
			// future is null no listener is added.
			val foo = CancelFlagSetter(hasStopped, 0)
			val listenerRegisterView = h.future
			listenerRegisterView?.addListener(foo, DirectExecutor.INSTANCE)
			backgroundExecutor.execute(BackgroundRunnable(hasStopped, h, future, 3))
			"setForegroundAsync"
		}
		else -> {
			val backgroundExecutor = p1 as Executor
			val block = p2 as Function0<*>
			val hasStopped = AtomicBoolean(false)
			val foo = CancelFlagSetter(hasStopped, 1)
			val listenerRegisterView = h.future
			listenerRegisterView?.addListener(foo, DirectExecutor.INSTANCE)
			backgroundExecutor.execute(BackgroundRunnable(hasStopped, h, block))
			Unit
		}
	}

	override fun onCancel() {
		val animator = p1 as Animator
		val operation = p2 as EffectOperation
		// Animator.end() moves the animator to its end value and runs its end callbacks.
		animator.end()
		if (FragmentLog.isLoggingEnabled(2)) {
			Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
		}
	}

	override fun onApplyWindowInsets(rootView: View, wfEvent: WindowInsetsState): WindowInsetsState {
		val v = p1 as InsetsMode
		val p2c = p2 as InsetsSide
		// Reads the insets for type value 655 once and uses them for both modes.
		val insets = wfEvent.impl.getInsets(655)
		val j = insets.bottom
		val top = insets.top
		val k = insets.right
		val l = insets.left
		// Left and right are always applied; top and bottom only when the side setting includes
		// them, otherwise 0, so TOP_ONLY with top 24 and bottom 48 gives top 24 and bottom 0.
		when (v) {
			InsetsMode.PADDING -> {
				rootView.setPadding(
					l,
					if (p2c === InsetsSide.TOP_ONLY || p2c === InsetsSide.TOP_AND_BOTTOM) top else 0,
					k,
					if (p2c === InsetsSide.BOTTOM_ONLY || p2c === InsetsSide.TOP_AND_BOTTOM) j else 0,
				)
			}
			InsetsMode.MARGIN -> {
				// The view's layout params must be MarginLayoutParams; assigning them back
				// triggers a new layout.
				val mlp = rootView.layoutParams
					as ViewGroup.MarginLayoutParams
				mlp.leftMargin = l
				mlp.rightMargin = k
				mlp.topMargin = if (p2c === InsetsSide.TOP_ONLY || p2c === InsetsSide.TOP_AND_BOTTOM) top else 0
				mlp.bottomMargin = if (p2c === InsetsSide.BOTTOM_ONLY || p2c === InsetsSide.TOP_AND_BOTTOM) j else 0
				rootView.layoutParams = mlp
			}
		}
		// Returns CONSUMED in both modes, not the incoming insets.
		return WindowInsetsState.CONSUMED
	}
}
