package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import app.purchases.Product;
import app.purchases.ProductType;
import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;

import core.googleplay.billing.GooglePlayException;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowTask implements z7.a_2 {

    // 0: logs the request and passes a kind-1 task on with the activity; 1: builds the parameters and launches the flow
    public final int kind;

    public final m3.i details;
    public final GooglePlayBillingController owner;
    public final PurchaseErrorListener resultSink;

    public final Product request;
    public final String extraInfo;

    public BillingFlowTask(Activity activity, m3.i details, GooglePlayBillingController owner, PurchaseErrorListener resultSink, Product request, String extraInfo) {
        kind = 0;
        this.activity = activity;
        this.details = details;
        this.owner = owner;
        this.resultSink = resultSink;
        this.request = request;
        this.extraInfo = extraInfo;
    }

    public BillingFlowTask(m3.i details, GooglePlayBillingController owner, Activity activity, PurchaseErrorListener resultSink, Product request, String extraInfo) {
        kind = 1;
        this.details = details;
        this.owner = owner;
        this.activity = activity;
        this.resultSink = resultSink;
        this.request = request;
        this.extraInfo = extraInfo;
    }

    @Override
    public Object a() {
        // Any kind other than 0 takes the launch path; kind 0 only logs and schedules a kind-1
        // copy.
        if (kind != 0) {
            r2.l_2 productDetailsParamsBuilder = new r2.l_2(7, false);
            if (this.request.type == ProductType.SUBSCRIPTION) {
                List offerDetails = this.details.i;
                if (offerDetails != null) {
                    // Only the first offer is used for subscriptions; an empty non-null list makes
                    // get(0) throw.
                    m3.h offerDetailsObj = (m3.h) offerDetails.get(0);
                    if (offerDetailsObj != null) {
                        String offerToken = offerDetailsObj.a;
                        if (offerToken != null) {
                            // A present but empty offer token is rejected, while a null one leaves
                            // the token unset.
                            if (TextUtils.isEmpty(offerToken)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            productDetailsParamsBuilder.e = offerToken;
                        }
                    }
                }
            }
            productDetailsParamsBuilder.d = this.details;
            // A token from details.a() overrides any subscription offer token set above.
            if (this.details.a() != null) {
                this.details.a().getClass();
                String offerToken = this.details.a().b;
                if (offerToken != null) {
                    productDetailsParamsBuilder.e = offerToken;
                }
            }
            m3.i productDetails = (m3.i) productDetailsParamsBuilder.d;
            if (productDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // Products carrying an offer list must end up with a token, else construction fails
            // here.
            if (productDetails.i != null && ((String) productDetailsParamsBuilder.e) == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            m3.c_2 productDetailsParams = new m3.c_2(productDetailsParamsBuilder);
            List productDetailsParamsList = r2.f_2.v(productDetailsParams);
            m3.b_2 billingClient = owner.billingClient();
            Activity act = activity;
            ArrayList productDetailsParamsList2 = new ArrayList(productDetailsParamsList);
            // The list built just above holds one entry, so this check only guards against later
            // changes to how it is built.
            boolean paramsListIsEmpty = productDetailsParamsList2.isEmpty();
            if (paramsListIsEmpty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            productDetailsParamsList2.forEach(new m3.y_2());
            m3.d_2 billingFlowParams = new m3.d_2();
            boolean hasProductDetails = !paramsListIsEmpty;
            boolean isAccountId = false;
            if (hasProductDetails) {
                // The flag becomes true only when the first product's packageName is non-empty.
                String accountIdentifiers = ((m3.c_2) productDetailsParamsList2.get(0)).a.b.optString("packageName");
                isAccountId = !accountIdentifiers.isEmpty();
            }
            billingFlowParams.a = hasProductDetails && isAccountId;
            String oldSkuPurchaseToken = null;
            String oldSkuPurchaseId = null;
            // Both old-purchase values are null, so this conflict check cannot throw as written.
            boolean hasOldSkuPurchase = !(TextUtils.isEmpty(oldSkuPurchaseToken) && TextUtils.isEmpty(oldSkuPurchaseId));
            boolean hasOldPurchaseTransactionId = !TextUtils.isEmpty(null);
            if (hasOldSkuPurchase && hasOldPurchaseTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            billingFlowParams.b = new q5.f_2();
            billingFlowParams.d = new ArrayList<>();
            billingFlowParams.c = com.google.android.gms.internal.play_billing.e0.k(productDetailsParamsList2);
            m3.e_2 billingResult = billingClient.d(act, billingFlowParams);
            a8.j_2.d(billingResult, "launchBillingFlow(...)");
            // Response codes 0, 1 and 7 are not reported; any other code is logged with kind 4 and
            // sent to resultSink as a PurchaseError.
            if (!n7.k_2.R(new Integer[]{0, 1, 7}).contains(billingResult.a)) {
                TelemetryHolder.getInstance().printLog("GooglePlayBilling", "launchBillingFlow", new BillingResultText(extraInfo, billingResult, 4));
                PurchaseError error = new PurchaseError(new GooglePlayException(billingResult), request);
                resultSink.onPurchaseError(error);
            }
        } else {
            Telemetry telemetry = TelemetryHolder.getInstance();
            Telemetry.Companion companion = Telemetry.Companion;
            telemetry.logEvent("GooglePlayBilling", "launchBillingFlow", "Google Play Review Request", null);
            // The kind-1 copy reuses every field, so the launch sees the same activity and
            // request.
            okhttp3.internal.platform.k_2.P(activity, new BillingFlowTask(details, owner, activity, resultSink, request, extraInfo));
        }
        return m7.j_2.a;
    }

    public final Activity activity;
}
