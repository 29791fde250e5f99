/*
 * Hands each BillingResult to the listener's onConsume along with the purchase token read from the
 * source AppInfo.
 */
package billing;

import app.billing.PurchaseUpdateListener;

import java.util.function.Consumer;

/**
 * Forwards a callback result to a listener, adding purchase-token context.
 */
public final class ResultForwarder implements Consumer {
    public final AppInfo source;
    public final PurchaseUpdateListener listener;

    public ResultForwarder(AppInfo source, PurchaseUpdateListener listener) {
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final void accept(Object obj) {
        BillingResult result = (BillingResult) obj;
        // The token is read when the result arrives, not when the forwarder is built.
        String token = source.purchaseToken;
        listener.onConsume(result, token);
    }
}
