/*
 * Receives the asynchronous billing callbacks for a GooglePlayBillingController and forwards them.
 * Purchase updates and purchase-query results go to owner.processPurchases with a source label:
 * user-initiated for updates, and InApp or Subscription by mode for queries. Acknowledge and
 * consume responses are only acted on when they fail. The failing result is stored in
 * owner.lastBillingResult, which BillingClientTask reads back, and an error is logged.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import core.googleplay.billing.GooglePlayException;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener, PurchasesResponseListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    /**
     * Read only by onQueryPurchasesResponse: 1 labels results InApp and any other value
     * Subscription; BillingClientTask registers mode 0 for purchase updates.
     */
    public final int mode;

    public PurchaseUpdateListener(GooglePlayBillingController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // Code 0 is OK in the Billing library, so success leaves lastBillingResult untouched.
        if (responseCode != 0) {
            owner.lastBillingResult = billingResult;
            Telemetry.logError(TelemetryHolder.getInstance(), "GooglePlayBilling", "onAcknowledgePurchaseResponse", new GooglePlayException(billingResult), new BillingResultMessage(billingResult, 0), 8);
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        int responseCode = billingResult.getResponseCode();
        if (responseCode != 0) {
            owner.lastBillingResult = billingResult;
            // The purchase token appears in the message through BillingResultText's kind 3.
            Telemetry.logError(TelemetryHolder.getInstance(), "GooglePlayBilling", "onConsumeResponse", new GooglePlayException(billingResult), new BillingResultText(billingResult, purchaseToken), 8);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchasesList) {
        switch (this.mode) {
            case 1: {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
                // Both list kinds share processPurchases; only the label tells them apart.
                owner.processPurchases("InApp", billingResult, purchasesList);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
                owner.processPurchases("Subscription", billingResult, purchasesList);
                break;
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The label does not depend on mode, and only billingResult is null-checked; the purchase
        // list is passed on as received.
        owner.processPurchases("UserInitiatedPurchase", billingResult, purchasesList);
    }

    public final GooglePlayBillingController owner;
}
