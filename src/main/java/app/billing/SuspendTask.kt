package app.billing

import android.content.Context
import androidx.work.impl.WorkDatabase_Impl
import async.Deferreds
import async.PendingContinuation
import callbacks.ExecutorBlock
import common.ObservedQueryBlock
import core.telemetry.TelemetryHolder
import concurrent.DirectRunner
import concurrent.FutureCanceller
import concurrent.FutureValues
import flow.ValueCollector
import foreground.ForegroundLog
import foreground.ForegroundUpdateTask
import foreground.ForegroundUpdater
import foreground.SerialExecutor
import model.QueryCall
import model.WorkDescription
import okhttp3.internal.platform.c_2
import okhttp3.internal.platform.k_2
import playbilling.ProductDetailsResponse
import productquery.ProductListBuilder
import productquery.ProductListRequest
import scopes.ScopedTask
import work.BackgroundWorker
import work.ForegroundDetails
import work.WorkLogger
import workrunner.FutureResumer
import workrunner.awaitWithWorker
import java.util.concurrent.ExecutionException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Queries product details for each non-empty list in turn, subscriptions
 * first, and hands every result to [processProductDetails]. Each query is
 * logged before it is sent. */
internal suspend fun GooglePlayBillingController.queryProductDetailsLists(
    subsToQuery: ArrayList<String>,
    inAppToQuery: ArrayList<String>,
) {
    // Subscriptions are queried and processed fully before in-app products; an empty list skips
    // its query and log entirely.
    if (subsToQuery.isNotEmpty()) {
        TelemetryHolder.getInstance().log(
            "GooglePlayBilling",
            "queryProductDetails",
            ProductQueryLogMessage(subsToQuery, 0),
        )
        val client = billingClient()
        val builder = ProductListBuilder(16, false)
        builder.setProductList(subsToQuery)
        // Guard against a null product list before building the request, so the query is never
        // sent without one.
        if (builder.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = ProductListRequest(builder)
        val deferred = Deferreds.create()
        // The listener completes the deferred with the query result.
        val listener = ProductListRequest(18, false)
        listener.deferred = deferred
        client.queryProductDetails(params, listener)
        // Suspends until the listener completes the deferred; a non-ProductDetailsResponse result
        // throws ClassCastException.
        val productDetailsResult = deferred.await() as ProductDetailsResponse
        processProductDetails(productDetailsResult)
    }

    // Runs only after any subscription query has finished, so results reach processProductDetails
    // in this order.
    if (inAppToQuery.isNotEmpty()) {
        TelemetryHolder.getInstance().log(
            "GooglePlayBilling",
            "queryProductDetails",
            ProductQueryLogMessage(inAppToQuery, 1),
        )
        val client = billingClient()
        val builder = ProductListBuilder(16, false)
        builder.setProductList(inAppToQuery)
        if (builder.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = ProductListRequest(builder)
        val deferred = Deferreds.create()
        // The listener completes the deferred with the query result.
        val listener = ProductListRequest(18, false)
        listener.deferred = deferred
        client.queryProductDetails(params, listener)
        val productDetailsResult = deferred.await() as ProductDetailsResponse
        processProductDetails(productDetailsResult)
    }
}

/** Waits for the worker's foreground info, then posts it through
 * [foregroundUpdater] on its serial executor and waits for that to finish. */
internal suspend fun updateForegroundNotification(
    worker: BackgroundWorker,
    workDescription: WorkDescription,
    foregroundUpdater: ForegroundUpdater,
    context: Context,
): Any? {
    val workerId = workDescription.workerClassName
    // A null result means the worker gave no foreground info, which is an error for important
    // work.
    val info = awaitWithWorker(worker.getForegroundInfoFuture(), worker) as ForegroundDetails?
    if (info == null) {
        throw IllegalStateException(
            "Worker was marked important ($workerId) " +
                "but did not provide ForegroundInfo",
        )
    }
    WorkLogger.get().debug(ForegroundLog.TAG, "Updating notification for $workerId")
    val id = worker.parameters.id
    val serialExecutor = foregroundUpdater.taskExecutor.serialExecutor as SerialExecutor
    val task = ForegroundUpdateTask(foregroundUpdater, id, info, context)
    // Posting on the serial executor keeps foreground updates in submission order.
    val future = k_2.t(ExecutorBlock(4, serialExecutor, task))

    // A finished future is read directly; its failure cause is rethrown.
    try {
        // Checking isDone first avoids suspending when the update already ran on the serial
        // executor.
        if (future.isDone) {
            return FutureValues.getUninterruptibly(future)
        }
    } catch (e: ExecutionException) {
        // ExecutionException only wraps the real failure, so its cause is rethrown; a missing
        // cause becomes KotlinNullPointerException.
        throw e.cause ?: throw KotlinNullPointerException()
    }

    // Otherwise suspend until the future completes; cancelling the caller cancels the future.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val pending = PendingContinuation(1, k_2.A(continuation))
        // The listener runs on whatever thread completes the future, so resuming adds no extra
        // executor hop.
        future.addListener(FutureResumer(future, pending, 1), DirectRunner.INSTANCE)
        // Registered after the listener so cancelling the waiting coroutine also cancels the
        // posted update.
        pending.onCancel(FutureCanceller(0, future))
        // Returns the value at once if the future already finished, otherwise the suspended
        // marker.
        pending.getResult()
    }
}

/** Runs [ObservedQueryBlock] for [collector] inside a child scope that
 * lasts until the block is done. */
internal suspend fun observeQuery(
    database: WorkDatabase_Impl,
    tableNames: Array<String>,
    query: QueryCall,
    collector: ValueCollector,
) {
    val block = ObservedQueryBlock(database, collector, tableNames, query, null)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val scope = ScopedTask(continuation, continuation.context)
        // The child scope resumes the caller only once the block is done, so the collector sees
        // every emission first.
        c_2.m0(scope, scope, block)
    }
}
