/*
 * Starts a Google Play purchase in two steps held by one Function0. A kind-0 task logs a
 * review-request event and hands a kind-1 copy of its own fields to ViewHelpers.requestReview. The
 * kind-1 task builds the product parameters and launches the billing flow on the owner's client
 * from the activity. It reports unexpected response codes both to telemetry and to resultSink as a
 * PurchaseError.
 */
package app.billing;

import android.app.Activity;

import app.purchases.Product;
import app.purchases.ProductType;
import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;

import core.googleplay.billing.GooglePlayException;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import helpers.ViewHelpers;

public final class BillingFlowTask implements Function0 {

    // 0: logs the request and passes a kind-1 task on with the activity; 1: builds the parameters and launches the flow
    public final int kind;

    public final ProductDetails details;
    public final GooglePlayBillingController owner;
    /**
     * Receives a PurchaseError only when launchBillingFlow answers with a code other than 0, 1 or
     * 7.
     */
    public final PurchaseErrorListener resultSink;

    public final Product request;
    /**
     * Used as the label of the failure log line, printed after "productId: ".
     */
    public final String extraInfo;

    /**
     * Activity-first parameter order selects kind 0, the review-request step.
     */
    public BillingFlowTask(Activity activity, ProductDetails details, GooglePlayBillingController owner, PurchaseErrorListener resultSink, Product request, String extraInfo) {
        kind = 0;
        this.activity = activity;
        this.details = details;
        this.owner = owner;
        this.resultSink = resultSink;
        this.request = request;
        this.extraInfo = extraInfo;
    }

    /**
     * Details-first parameter order selects kind 1, the launch step; kind 0 uses this constructor
     * to hand its fields on.
     */
    public BillingFlowTask(ProductDetails details, GooglePlayBillingController owner, Activity activity, PurchaseErrorListener resultSink, Product request, String extraInfo) {
        kind = 1;
        this.details = details;
        this.owner = owner;
        this.activity = activity;
        this.resultSink = resultSink;
        this.request = request;
        this.extraInfo = extraInfo;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            // Only subscriptions get an offer token, taken from the first offer listed; when the
            // details carry no offer list, none is set.
            if (this.request.type == ProductType.SUBSCRIPTION) {
                List offerDetails = this.details.getSubscriptionOfferDetails();
                if (offerDetails != null) {
                    ProductDetails.SubscriptionOfferDetails offerDetailsObj = (ProductDetails.SubscriptionOfferDetails) offerDetails.get(0);
                    if (offerDetailsObj != null) {
                        productDetailsParamsBuilder.setOfferToken(offerDetailsObj.getOfferToken());
                    }
                }
            }
            // A one-time offer's token, set by setProductDetails, overrides any subscription offer
            // token set above.
            productDetailsParamsBuilder.setProductDetails(this.details);
            BillingFlowParams.ProductDetailsParams productDetailsParams = productDetailsParamsBuilder.build();
            // The flow always covers exactly one product.
            List productDetailsParamsList = CollectionsKt.listOf(productDetailsParams);
            BillingClient billingClient = owner.getBillingClient();
            Activity act = activity;
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            BillingResult billingResult = billingClient.launchBillingFlow(act, billingFlowParams);
            // Throws if the client returned null instead of a result.
            Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");
            // Codes 0, 1 and 7 are the Billing library's OK, USER_CANCELED and ITEM_ALREADY_OWNED,
            // so a cancelled or already-owned purchase raises no error here.
            if (!CollectionsKt.listOf(new Integer[]{0, 1, 7}).contains(billingResult.getResponseCode())) {
                // Kind 4 hits BillingResultText's default branch, so the line reads "productId:
                // <extraInfo>, billingResult: ...".
                TelemetryHolder.getInstance().printLog("GooglePlayBilling", "launchBillingFlow", new BillingResultText(extraInfo, billingResult, 4));
                PurchaseError error = new PurchaseError(new GooglePlayException(billingResult), request);
                resultSink.onPurchaseError(error);
            }
        } else {
            Telemetry telemetry = TelemetryHolder.getInstance();
            telemetry.logEvent("GooglePlayBilling", "launchBillingFlow", "Google Play Review Request", null);
            ViewHelpers.requestReview(activity, new BillingFlowTask(details, owner, activity, resultSink, request, extraInfo));
        }
        return Unit.INSTANCE;
    }

    /**
     * Activity the flow is launched from, also passed to requestReview in kind 0.
     */
    public final Activity activity;
}
