/*
 * Tracks in-app products and subscriptions through the Play Billing client, feeding prices and
 * purchase states into a shared ProductRepository. Every billing call goes through connect(),
 * which runs its callback at once when the client is ready and otherwise starts one connection
 * with the callback stored. processProductDetails caches ProductDetails by id and writes display
 * prices, and launchPurchaseFlow needs that cache to start a purchase. queryPurchases fires two
 * async queries, and processPurchases turns each result into product states. It consumes or
 * acknowledges purchases, or schedules a retry with a growing delay.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.purchases.Product;
import app.purchases.ProductId;
import app.purchases.ProductRepository;
import app.purchases.ProductStatus;
import app.purchases.ProductType;
import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;
import app.purchases.PurchaseLauncher;
import app.purchases.ProductUpdateListener;
import core.googleplay.billing.GooglePlayException;
import core.telemetry.TelemetryHolder;

import app.lambdas.SupplierLambda;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import logging.QueryLog;
import kotlin.text.StringsKt;
import throttle.RetryBackoff;
import messages.TaggedLog;
import events.CodedLog;
import listeners.PurchasesUpdatedHandler;
import products.ProductTypes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GooglePlayBillingController implements ProductUpdateListener, PurchaseLauncher {
    public final Context context;
    public final ProductRepository products;
    public final RetryBackoff retryBackoff;
    /**
     * ProductId to ProductDetails cache, written only by processProductDetails on a successful
     * query; a product absent here cannot be bought through launchPurchaseFlow.
     */
    public final LinkedHashMap productDetailsById;
    public final Lazy billingClientLazy;
    /**
     * Set before startConnection so a second connect() while the first is pending is skipped
     * instead of opening another connection.
     */
    public boolean connecting;
    public final PurchasesUpdatedHandler purchasesUpdatedHandler;
    /**
     * Callback kept for the connection started by connect(); each new connection attempt
     * overwrites it.
     */
    public Function0 connectCallback;
    /**
     * Last failing BillingResult, from a failed details query or a hard purchase error;
     * launchPurchaseFlow uses it as the cause when no details are cached.
     */
    public BillingResult lastBillingResult;

    public GooglePlayBillingController(Context context, ProductRepository products) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(products, "products");
        this.context = context;
        this.products = products;
        this.retryBackoff = new RetryBackoff();
        this.productDetailsById = new LinkedHashMap();
        // The client is built only on first getBillingClient() call, so constructing the
        // controller does no billing work.
        this.billingClientLazy = LazyKt.lazy(new BillingClientTask(this, 1));
        this.purchasesUpdatedHandler = new PurchasesUpdatedHandler(22, this);
    }

    @Override
    public final void onProductUpdated(String source, ProductRepository products) {
        // Called when repository products change; it reconnects only if some non-consumable still
        // has an unknown status.
        TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "refreshPurchases", new TaggedLog(2, source, products));
        ArrayList nonConsumables = new ArrayList();
        // Consumables are left out because their status is not expected to stay resolved.
        for (Object product : products) {
            if (!((Product) product).isConsumable) {
                nonConsumables.add(product);
            }
        }
        boolean allResolved = true;
        // An empty list keeps allResolved true, so no connection is made when there are no
        // non-consumables.
        if (!nonConsumables.isEmpty()) {
            Iterator it = nonConsumables.iterator();
            while (it.hasNext()) {
                if (((Product) it.next()).status == ProductStatus.UNKNOWN) {
                    allResolved = false;
                    break;
                }
            }
        }
        TelemetryHolder.getInstance().printLog("GooglePlayBilling", "refreshPurchases", new PurchasesRefreshLog(nonConsumables, allResolved));
        if (allResolved) {
            return;
        }
        // At least one non-consumable is UNKNOWN, so connect and run the refresh task once the
        // client is ready.
        connect(new BillingClientTask(this, 0));
    }

    @Override
    public final void launchPurchaseFlow(String productId, Activity activity, PurchaseErrorListener purchaseErrorListener) {
        Intrinsics.checkNotNullParameter(productId, "$v$c$core-purchases-ProductId$-productId$0");
        int priority = TelemetryHolder.getInstance().verboseLogging.getValue() ? Log.ERROR : Log.INFO;
        new Throwable();
        Log.println(priority, "GooglePlayBilling", "purchase: " + String.valueOf("productId: " + productId));
        // A null listener is replaced with a PurchaseErrorSink, so the error paths below never
        // dereference null.
        PurchaseErrorListener purchaseErrorSink = purchaseErrorListener == null ? new PurchaseErrorSink() : purchaseErrorListener;
        ProductRepository repository = this.products;
        Product product = repository.getProduct(productId);
        // An already purchased product is only re-published to the repository; no billing flow is
        // started.
        if (product.status == ProductStatus.PURCHASED) {
            repository.updateProduct("GooglePlayBilling", product);
        } else {
            ProductDetails productDetails = (ProductDetails) this.productDetailsById.get(new ProductId(productId));
            TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "purchase", new ProductDetailsLog(productDetails, 1));
            // Missing details mean the details query failed or has not yet listed this id, so the
            // error is reported immediately.
            if (productDetails == null) {
                BillingResult billingResult = this.lastBillingResult;
                if (billingResult == null) {
                    // With no stored failure, a result with code 6 (BillingResponseCode.ERROR) and
                    // a debug message is synthesized so the error always has a cause.
                    BillingResult.Builder builder = BillingResult.newBuilder();
                    builder.setResponseCode(6);
                    builder.setDebugMessage("lastBillingResult == null");
                    billingResult = builder.build();
                }
                GooglePlayException googleCause = new GooglePlayException(billingResult);
                purchaseErrorSink.onPurchaseError(new PurchaseError(googleCause, product));
            } else {
                // The flow task runs only after connect() confirms the client is ready.
                connect(new BillingFlowTask(activity, productDetails, this, purchaseErrorSink, product, productId));
            }
        }
    }

    public static final void processProductDetails(GooglePlayBillingController controller, ProductDetailsResult productDetailsResult) {
        ProductRepository repository = controller.products;
        TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "processProductDetailsResult", new SupplierLambda(11, productDetailsResult));
        BillingResult billingResult = productDetailsResult.getBillingResult();
        int responseCode = billingResult.getResponseCode();
        // Any non-OK code stores the result for later purchase errors and leaves both the cache
        // and prices unchanged.
        if (responseCode != 0) {
            controller.lastBillingResult = billingResult;
            return;
        }
        List<ProductDetails> productDetailsList = productDetailsResult.getProductDetailsList();
        for (ProductDetails productDetails : productDetailsList) {
            String productId = productDetails.getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            Product product = repository.getProduct(productId);
            TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "processProductDetailsResult", new ProductDetailsLog(productDetails, 0));
            String productType = productDetails.getProductType();
            String price = null;
            // One-time products use the offer's formatted price as is; a missing offer leaves the
            // price null.
            if (Intrinsics.areEqual(productType, ProductTypes.typeId(ProductType.IN_APP))) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimeOffer != null) {
                    price = oneTimeOffer.getFormattedPrice();
                }
            } else if (Intrinsics.areEqual(productType, ProductTypes.typeId(ProductType.SUBSCRIPTION))) {
                List offers = productDetails.getSubscriptionOfferDetails();
                ProductDetails.PricingPhase pricePhase = null;
                // Subscriptions take the first offer and its first pricing phase only.
                ProductDetails.SubscriptionOfferDetails productDetailsOffer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
                ProductDetails.PricingPhases pricePhaseList = productDetailsOffer != null ? productDetailsOffer.getPricingPhases() : null;
                if (pricePhaseList != null && pricePhaseList.getPricingPhaseList() != null) {
                    pricePhase = pricePhaseList.getPricingPhaseList().get(0);
                }
                String formattedPrice = pricePhase != null ? pricePhase.getFormattedPrice() : null;
                String period = null;
                if (pricePhase != null && pricePhase.getBillingPeriod() != null) {
                    // Strips every "P" from the ISO 8601 period, so "P1M" becomes "1M" and the
                    // price reads like "4.99 / 1M".
                    period = StringsKt.replace(pricePhase.getBillingPeriod(), "P", "", false);
                }
                // If no phase was found, both parts are null and the text becomes "null / null".
                price = formattedPrice + " / " + period;
            } else {
                price = "\ud83d\udeab";
            }
            // The derived price is stored on a copy of the product, so repository listeners see
            // the update.
            repository.updateProduct("GooglePlayBilling", Product.copy(product, null, null, null, price, null, null, null, 959));
            // Cached after the price update, so a later purchase can find these details.
            controller.productDetailsById.put(new ProductId(productId), productDetails);
        }
    }

    public static final void queryPurchases(GooglePlayBillingController controller) {
        TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "queryPurchasesAsync", new QueryLog(24));
        // In-app purchases and subscriptions need separate queries; both run asynchronously, and
        // their results arrive independently through listeners with different tags.
        BillingClient inAppClient = controller.getBillingClient();
        QueryPurchasesParams.Builder inAppParams = QueryPurchasesParams.newBuilder();
        inAppParams.setProductType(ProductTypes.typeId(ProductType.IN_APP));
        inAppClient.queryPurchasesAsync(inAppParams.build(), new PurchaseUpdateListener(controller, 1));
        TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "queryPurchasesAsync", new QueryLog(25));
        BillingClient subscriptionClient = controller.getBillingClient();
        QueryPurchasesParams.Builder subscriptionParams = QueryPurchasesParams.newBuilder();
        subscriptionParams.setProductType(ProductTypes.typeId(ProductType.SUBSCRIPTION));
        subscriptionClient.queryPurchasesAsync(subscriptionParams.build(), new PurchaseUpdateListener(controller, 2));
    }

    public final BillingClient getBillingClient() {
        return (BillingClient) this.billingClientLazy.getValue();
    }

    /**
     * Reached from purchase queries and updates, source naming the caller for logs and retries.
     */
    public final void processPurchases(String source, final BillingResult billingResult, List<Purchase> list) {
        TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "processPurchases", new BillingResultText(source, billingResult, 0));
        final ProductRepository repository = this.products;
        // Before any response code is checked, products still UNKNOWN are set to NOT_PURCHASED, so
        // a query that answers at all resolves them.
        for (Product product : (Iterable<Product>) repository) {
            ProductStatus productStatus = product.status;
            if (productStatus == ProductStatus.UNKNOWN) {
                repository.updateProduct("GooglePlayBilling", Product.copy(product, null, null, null, null, ProductStatus.NOT_PURCHASED, null, null, 895));
            }
        }
        int responseCode = billingResult.getResponseCode();
        // These codes do not improve on retry, so every product not yet entitled is marked ERROR
        // and the result is kept for later errors.
        if (responseCode == -2 || responseCode == 3 || responseCode == 4 || responseCode == 5 || responseCode == 8) {
            TelemetryHolder.getInstance().printLog("GooglePlayBilling", "processPurchases", new BillingResultText(source, billingResult, 2));
            this.lastBillingResult = billingResult;
            for (Product product2 : (Iterable<Product>) repository) {
                if (!product2.status.isEntitled()) {
                    repository.updateProduct("GooglePlayBilling", Product.copy(product2, null, null, null, null, ProductStatus.ERROR, null, null, 895));
                }
            }
            return;
        }
        // Codes 12, -1, 2 and 6 fall through to a delayed retry
        if (responseCode != 12 && responseCode != -1 && responseCode != 2 && responseCode != 6) {
            // Only 0, 1 and 7 carry usable purchases; any other code not handled above is logged
            // and dropped.
            if (responseCode != 0 && responseCode != 1 && responseCode != 7) {
                TelemetryHolder.getInstance().printLog("GooglePlayBilling", "processPurchases", new BillingResultText(source, billingResult, 1));
                return;
            }
            // A null or empty list (for example, nothing owned) falls through to a log line after
            // the loop.
            if (list != null && !list.isEmpty()) {
                for (Purchase purchase : list) {
                    TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "processPurchases", new TaggedLog(3, source, purchase));
                    List purchasedIds = purchase.getProducts();
                    Iterator it = purchasedIds.iterator();
                    while (it.hasNext()) {
                        String purchasedId = (String) it.next();
                        Intrinsics.checkNotNull(purchasedId);
                        // A purchase may name ids this app does not track; these are logged and
                        // skipped.
                        if (!repository.productsMap.containsKey(new ProductId(purchasedId))) {
                            TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "processPurchases", new CodedLog(purchasedId, 2));
                        } else {
                            final Product purchasedProduct = repository.getProduct(purchasedId);
                            TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "processPurchases", new PurchaseLog(source, purchasedId, purchase, 0));
                            // Consumables are consumed so they can be bought again, and
                            // non-consumables are acknowledged once if Play has not recorded an
                            // acknowledgement.
                            if (purchasedProduct.isConsumable) {
                                TelemetryHolder.getInstance().printLog("GooglePlayBilling", "consumeAsync", new PurchaseLog(source, purchasedId, purchase, 1));
                                BillingClient billingClient = getBillingClient();
                                String purchaseToken = purchase.getPurchaseToken();
                                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                billingClient.consumeAsync(consumeParams, new PurchaseUpdateListener(this, 4));
                            } else if (!purchase.isAcknowledged()) {
                                TelemetryHolder.getInstance().printLog("GooglePlayBilling", "acknowledgePurchase", new PurchaseLog(source, purchasedId, purchase, 2));
                                BillingClient billingClient = getBillingClient();
                                String purchaseToken = purchase.getPurchaseToken();
                                AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
                                billingClient.acknowledgePurchase(acknowledgeParams, new PurchaseUpdateListener(this, 3));
                            }
                            // Pending purchases are consumed or acknowledged above but do not
                            // become PURCHASED until a later update shows them completed.
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                                String orderId = purchase.getOrderId();
                                // An empty order id is stored as null rather than as "".
                                if (TextUtils.isEmpty(orderId)) {
                                    orderId = null;
                                }
                                final Long purchaseTime = Long.valueOf(purchase.getPurchaseTime());
                                repository.updateProduct("GooglePlayBilling", Product.copy(purchasedProduct, null, null, null, null, ProductStatus.PURCHASED, orderId, purchaseTime, 127));
                            }
                        }
                    }
                }
                return;
            }
            TelemetryHolder.getInstance().printLog("GooglePlayBilling", "processPurchases", new CodedLog(source, 1));
            return;
        }
        // Retry path: the task is posted after the current delay, then the delay grows for the
        // next retry.
        RetryBackoff retryBackoff = this.retryBackoff;
        long delayMs = retryBackoff.initialDelayMs;
        Runnable taskRunnable = new IntervalTask(this, source)::invoke;
        // A Handler needs a looper, so a thread without one uses the main looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        new Handler(looper).postDelayed(taskRunnable, delayMs);
        // The next delay is the current one times backoffFactor, rounded and capped at
        // maxIntervalMs; with 1000 ms, factor 2 and cap 5000 the retries wait 1000, 2000, 4000,
        // then 5000 ms.
        long nextDelay = (long) Math.rint(retryBackoff.initialDelayMs * retryBackoff.backoffFactor);
        long maxDelay = retryBackoff.maxIntervalMs;
        if (nextDelay > maxDelay) {
            nextDelay = maxDelay;
        }
        retryBackoff.initialDelayMs = nextDelay;
    }

    public final void connect(Function0 connectCallback) {
        // A ready client runs the callback at once without touching connection state.
        if (getBillingClient().isReady()) {
            connectCallback.invoke();
            return;
        }
        TelemetryHolder.getInstance().logVerbose("GooglePlayBilling", "connect", new SupplierLambda(12, connectCallback));
        // Registers a googlePlay section with the telemetry feedback before connecting.
        TelemetryHolder.getInstance().feedbackSections.put("googlePlay", new BillingClientTask(this, 2));
        if (this.connecting) {
            int priority = TelemetryHolder.getInstance().verboseLogging.getValue() ? Log.ERROR : Log.INFO;
            new Throwable();
            // The callback of a call skipped here is not stored; only the callback that started
            // the connection is kept.
            Log.println(priority, "GooglePlayBilling", "connect" + ": " + "is already connecting; will skip re-connecting.");
            return;
        }
        this.connecting = true;
        this.connectCallback = connectCallback;
        // purchasesUpdatedHandler is passed to startConnection as the listener for this
        // connection's outcome.
        getBillingClient().startConnection(this.purchasesUpdatedHandler);
    }
}
