/*
 * One Consumer class with two roles chosen by kind: kind 0 gives the result to a PurchaseHandler's
 * onPurchasesUpdated with a new empty list, any other kind to a PurchaseUpdateListener's
 * onAcknowledge.
 */
package billing;

import app.billing.PurchaseUpdateListener;
import store.PurchaseHandler;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class TaggedConsumer implements Consumer {
    /**
     * kind decides how target is cast in accept, so a mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaggedConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BillingResult billingResult = (BillingResult) obj;
                PurchaseHandler handler = (PurchaseHandler) this.target;
                ArrayList arrayList = new ArrayList();
                handler.onPurchasesUpdated(billingResult, arrayList);
                return;
            default:
                ((PurchaseUpdateListener) this.target).onAcknowledge((BillingResult) obj);
                return;
        }
    }
}
