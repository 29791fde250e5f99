package app.billing

import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import core.telemetry.TelemetryHolder

/** Queries product details for each non-empty list in turn, subscriptions
 * first, and hands every result to [processProductDetails]. Each query is
 * logged before it is sent. */
internal suspend fun GooglePlayBillingController.queryProductDetailsLists(
    subsToQuery: ArrayList<QueryProductDetailsParams.Product>,
    inAppToQuery: ArrayList<QueryProductDetailsParams.Product>,
) {
    // Subscriptions are queried and processed fully before in-app products; an empty list skips
    // its query and log entirely.
    if (subsToQuery.isNotEmpty()) {
        TelemetryHolder.getInstance().logVerbose(
            "GooglePlayBilling",
            "queryProductDetails",
            ProductCountLog(subsToQuery, 1),
        )
        val client = getBillingClient()
        val builder = QueryProductDetailsParams.newBuilder()
        builder.setProductList(subsToQuery)
        val params = builder.build()
        // Suspends until Google Play answers the query.
        val productDetailsResult = client.queryProductDetails(params)
        GooglePlayBillingController.processProductDetails(this, productDetailsResult)
    }

    // Runs only after any subscription query has finished, so results reach processProductDetails
    // in this order.
    if (inAppToQuery.isNotEmpty()) {
        TelemetryHolder.getInstance().logVerbose(
            "GooglePlayBilling",
            "queryProductDetails",
            ProductCountLog(inAppToQuery, 0),
        )
        val client = getBillingClient()
        val builder = QueryProductDetailsParams.newBuilder()
        builder.setProductList(inAppToQuery)
        val params = builder.build()
        val productDetailsResult = client.queryProductDetails(params)
        GooglePlayBillingController.processProductDetails(this, productDetailsResult)
    }
}
