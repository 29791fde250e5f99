package app.billing

import app.cards.PremiumProducts
import app.purchases.Purchases
import app.purchases.ProductId
import app.purchases.ProductType
import com.android.billingclient.api.QueryProductDetailsParams
import core.telemetry.TelemetryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import products.ProductTypes

// The purchases' coroutines, which R8 had merged into the app's suspend-lambda switch classes:
// the products loading at start, the Google Play queries once connected, and the purchases'
// re-query after a transient error. Each runs on the main thread.

fun launchStartupProducts(productRepository: Purchases) {
    CoroutineScope(Dispatchers.Main).launch { startupProductsCoroutine(productRepository) }
}

fun launchQueryProducts(billingController: GooglePlayBillingController) {
    CoroutineScope(Dispatchers.Main).launch { queryProductsCoroutine(billingController) }
}

fun launchRetryPurchases(billingController: GooglePlayBillingController, source: String) {
    CoroutineScope(Dispatchers.Main).launch {
        TelemetryHolder.getInstance().printLog("GooglePlayBilling", "retry") { IntervalTask(source, billingController).invoke() }
        GooglePlayBillingController.queryPurchases(billingController)
    }
}

internal suspend fun startupProductsCoroutine(productRepository: Purchases) {
    productRepository.initialize("AppStartup")

    val products = productRepository.products
    for (productId in PremiumProducts.PREMIUM_PRODUCTS) {
        // An empty observer is attached to each product to keep its live data active; it is never
        // removed.
        products.getProductLiveData((productId as ProductId).value).observeForever {}
    }
}

internal suspend fun queryProductsCoroutine(billingController: GooglePlayBillingController) {
    // Purchases are queried before connecting.
    GooglePlayBillingController.queryPurchases(billingController)
    withContext(Dispatchers.IO) {
        billingController.connect { }
    }
    TelemetryHolder.getInstance().logEvent("GooglePlayBilling", "queryProductDetails", "", null)

    // Only products without cached details are queried again; if all are known, both request lists
    // below are empty.
    val notInitialisedProductIDs = billingController.products.filter {
        !billingController.productDetailsById.keys.contains(ProductId((it as app.purchases.Product).id))
    }.map { it as app.purchases.Product }

    val inAppProducts =
        notInitialisedProductIDs.filter { it.type == ProductType.IN_APP }.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(ProductTypes.typeId(ProductType.IN_APP))
                .setProductId(it.id)
                .build()
        }
    val subsProducts =
        notInitialisedProductIDs.filter { it.type == ProductType.SUBSCRIPTION }.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductType(ProductTypes.typeId(ProductType.SUBSCRIPTION))
                .setProductId(it.id)
                .build()
        }

    // In-app and subscription products go in separate requests because each request carries one
    // product type.
    withContext(Dispatchers.IO) {
        billingController.queryProductDetailsLists(ArrayList(subsProducts), ArrayList(inAppProducts))
    }
}
