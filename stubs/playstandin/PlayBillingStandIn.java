// Stand-in for the Google Play Billing service (com.android.vending), which is not here: a BillingClient that answers as Play does for a user who has bought nothing.
package playstandin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built where the app builds its BillingClient (as BillingClient.newBuilder(context) would). It
 * connects, lists the app's in-app products with prices (as set up in the Play Console), holds no
 * purchases, and every purchase flow ends as if the user cancelled it. Answers come on the main
 * thread, as Play's do. Only a test may make a flow end bought ({@link #buyOnNextFlow}) or make
 * the next purchases query fail ({@link #failNextPurchasesQuery}).
 * The request parameters are read through the library's own accessors (zz*, billing 7.1.1), as
 * its BillingClientImpl reads them.
 */
public final class PlayBillingStandIn extends BillingClient {
    /** Product id, title and price of each in-app product the app sells. */
    static final String[][] CATALOG = {
            {"com.mivenia.milliways.premium", "AutomaTip", "1990000", "€1.99"},
            {"com.mivenia.milliways.tip.coffee", "Coffee tip", "990000", "€0.99"},
            {"com.mivenia.milliways.tip.pizza", "Pizza tip", "2990000", "€2.99"},
            {"com.mivenia.milliways.tip.meal", "Meal tip", "4990000", "€4.99"}};

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;
    private boolean buyOnNextFlow;
    private int nextPurchasesQueryFailure = BillingResponseCode.OK;
    /** The user's purchases still owned (not consumed), by purchase token. */
    public final Map<String, Purchase> owned = new LinkedHashMap<>();
    public final List<String> acknowledged = new ArrayList<>();
    public final List<String> consumed = new ArrayList<>();
    public int flows;
    public int purchasesQueries;

    private PlayBillingStandIn(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /** The BillingClient.Builder calls the app makes. */
    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public PlayBillingStandIn build() {
            return new PlayBillingStandIn(context, listener);
        }
    }

    /** For tests only: the user completes the next purchase flow (Play then reports the purchase). */
    public void buyOnNextFlow() {
        buyOnNextFlow = true;
    }

    /** For tests only: the next purchases query answers with this response code (e.g. SERVICE_UNAVAILABLE). */
    public void failNextPurchasesQuery(int responseCode) {
        nextPurchasesQueryFailure = responseCode;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public int getConnectionState() {
        return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object requested : params.zza()) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) requested;
            for (String[] item : CATALOG) {
                if (item[0].equals(product.zza()) && ProductType.INAPP.equals(product.zzb())) {
                    details.add(productDetails(item));
                }
            }
        }
        main.post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    private static ProductDetails productDetails(String[] item) {
        try {
            JSONObject offer = new JSONObject().put("priceAmountMicros", Long.parseLong(item[2]))
                    .put("priceCurrencyCode", "EUR").put("formattedPrice", item[3]).put("offerIdToken", "offer-" + item[0]);
            JSONObject json = new JSONObject().put("productId", item[0]).put("type", ProductType.INAPP)
                    .put("title", item[1] + " (Milliways)").put("name", item[1]).put("description", item[1])
                    .put("skuDetailsToken", "token-" + item[0]).put("oneTimePurchaseOfferDetails", offer);
            // Play's answer is parsed by ProductDetails' own (package-private) constructor.
            Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(json.toString());
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        purchasesQueries++;
        int code = nextPurchasesQueryFailure;
        nextPurchasesQueryFailure = BillingResponseCode.OK;
        List<Purchase> purchases = new ArrayList<>();
        if (code == BillingResponseCode.OK && ProductType.INAPP.equals(params.zza())) {
            purchases.addAll(owned.values());
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(result(code, ""), purchases));
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener purchasesListener) {
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), purchasesListener);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        flows++;
        ProductDetails details = ((BillingFlowParams.ProductDetailsParams) params.zzh().get(0)).zza();
        if (!buyOnNextFlow) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            return result(BillingResponseCode.OK, "");
        }
        buyOnNextFlow = false;
        Purchase purchase = purchase(details.getProductId());
        owned.put(purchase.getPurchaseToken(), purchase);
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK, "");
    }

    private Purchase purchase(String productId) {
        try {
            long now = System.currentTimeMillis();
            JSONObject json = new JSONObject().put("orderId", "GPA.0000-0000-0000-" + (10000 + flows))
                    .put("packageName", context.getPackageName()).put("productId", productId).put("purchaseTime", now)
                    .put("purchaseState", 0).put("purchaseToken", "purchase-" + productId + "-" + now).put("quantity", 1)
                    .put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        String token = params.getPurchaseToken();
        boolean known = owned.containsKey(token);
        if (known) {
            acknowledged.add(token);
        }
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, "")));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        String token = params.getPurchaseToken();
        boolean known = owned.remove(token) != null;
        if (known) {
            consumed.add(token);
        }
        main.post(() -> consumeListener.onConsumeResponse(result(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), token));
    }

    @Override
    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener historyListener) {
        main.post(() -> historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    @Override
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener historyListener) {
        queryPurchaseHistoryAsync((QueryPurchaseHistoryParams) null, historyListener);
    }

    // What the app never asks for is answered as unsupported.

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, feature);
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity activity, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    @Override
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "");
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        main.post(() -> l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""), null));
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        main.post(() -> l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""), null));
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        main.post(() -> l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""), null));
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        main.post(() -> l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "")));
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        main.post(() -> l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "")));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED, ""), null));
    }
}
