/*
 * Builds a "billingResult: ..." log line from a BillingResult via ResultFormatter when invoked.
 * Every kind formats the same way; kind 0 alone first checks the result for null and throws if it
 * is.
 */
package app.billing;

import core.telemetry.ResultFormatter;

import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BillingResultMessage implements Function0 {

    public final int kind;
    public final BillingResult result;

    public BillingResultMessage(BillingResult billingResult, int i) {
        this.kind = i;
        this.result = billingResult;
    }

    @Override
    public Object invoke() {
        String message;
        switch (this.kind) {
            case 0: {
                BillingResult billingResult = this.result;
                // Fails fast on a null result; onAcknowledgePurchaseResponse creates this kind
                // with an already checked result.
                Intrinsics.checkNotNull(billingResult);
                message = ResultFormatter.format(billingResult);
                break;
            }
            case 1:
                message = ResultFormatter.format(this.result);
                break;
            default:
                message = ResultFormatter.format(this.result);
                break;
        }
        return "billingResult: " + message;
    }
}
