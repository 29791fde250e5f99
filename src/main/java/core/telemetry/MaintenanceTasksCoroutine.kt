/*
 * Suspending helpers for maintenance work: building a report, opening a feedback email and then
 * passing the work scheduler on, resetting sounds and ending the process, draining a flow, and
 * preparing products and billing. Each function works only on the context, activity, repository or
 * controller passed in, so they share no state among themselves. The billing path queries
 * purchases, connects on the IO dispatcher, logs an event, then asks for details only of products
 * that have none yet, split by type.
 */
package core.telemetry

import android.app.Activity
import android.content.Context
import app.billing.GooglePlayBillingController
import app.purchases.ProductId
import app.purchases.ProductRepository
import app.purchases.ProductType
import app.cards.ProductIds
import com.android.billingclient.api.QueryProductDetailsParams
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import okhttp3.internal.platform.c_2
import okhttp3.internal.platform.k_2
import work.WorkScheduler

private suspend fun createReportCoroutine(context: Context) =
    c_2.e0(telemetry().resources, "Report", "createReport") {
        it.createReport(context)
    }

private suspend fun Telemetry.createFeedbackEmailCoroutine() {
    c_2.e0(resources, "Telemetry", "createFeedbackEmailIntent") {
        // A null intent means no activity is started.
        it.createFeedbackEmailIntent(this)?.let(context::startActivity)
    }

    // The scheduler throws while it has not been initialised yet
    val scheduler = try {
        WorkScheduler.getInstance(context)
    } catch (e: IllegalStateException) {
        null
    }
    // The scheduler is null when getInstance threw, and then the handoff is skipped.
    if (scheduler != null) {
        k_2.m(scheduler)
    }
}

/**
 * Returns Nothing because exitProcess ends the process, so callers never resume; the reset runs on
 * IO first, and the toast runs on the caller's context.
 */
private suspend fun factoryResetCoroutine(activity: Activity): Nothing {
    withContext(Dispatchers.IO) {
        activity.factoryResetSounds()
    }

    activity.toast("Factory Reset Complete")

    exitProcess(status = 0)
}

private suspend fun collectFlowCoroutine(flow: Flow<*>) {
    // Collecting without an action subscribes and discards every value, suspending until the flow
    // completes.
    flow.collect()
}

internal suspend fun startupProductsCoroutine(productRepository: ProductRepository) {
    // The repository is initialised before its products are read.
    productRepository.initialize("AppStartup")

    val products = productRepository.products
    for (productId in ProductIds) {
        // An empty forever-observer keeps each product's LiveData active; observeForever must be
        // called on the main thread.
        products.getProductLiveData(productId = productId).observeForever {}
    }
}

internal suspend fun queryProductsCoroutine(billingController: GooglePlayBillingController) {
    billingController.queryPurchases()
    withContext(Dispatchers.IO) {
        billingController.connect()
    }
    telemetry().logEvent("GooglePlayBilling", "queryProductDetails") {}

    // Example: products A (in-app) and B (subscription) with details already keyed for A leave
    // only B to query.
    val notInitialisedProductIDs = billingController.products.filter {
        !billingController.productDetailsById.keys.contains(ProductId(it.id))
    }

    val inAppProducts =
        notInitialisedProductIDs.filter { it.type == ProductType.IN_APP }.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(ProductType.IN_APP.toBillingProductType())
                .setProductId(it.id)
                .build()
        }
    val subsProducts =
        notInitialisedProductIDs.filter { it.type == ProductType.SUBSCRIPTION }.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(ProductType.SUBSCRIPTION.toBillingProductType())
                .setProductId(it.id)
                .build()
        }

    // Both queries run on IO, in-app first, and either list may be empty.
    withContext(Dispatchers.IO) {
        billingController.queryProductDetails(inAppProducts)
        billingController.queryProductDetails(subsProducts)
    }
}
