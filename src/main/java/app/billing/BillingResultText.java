/*
 * Builds billing log lines when invoked, each formatting result via ResultFormatter and placing
 * label by kind. Kinds 0 to 2 give "<label> --> billingResult: ...", kind 3 gives "billingResult:
 * ...; purchaseToken: <label>", and any other kind gives "productId: <label>, billingResult: ...".
 * BillingFlowTask uses kind 4 with a product label, and onConsumeResponse uses kind 3 through the
 * two-argument constructor.
 */
package app.billing;

import core.telemetry.ResultFormatter;

import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class BillingResultText implements Function0 {

    public final int kind;
    public final BillingResult result;
    public final String label;

    public BillingResultText(String label, BillingResult result, int kind) {
        this.kind = kind;
        this.label = label;
        this.result = result;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                String billingResult = ResultFormatter.format(this.result);
                return this.label + " --> billingResult: " + billingResult;
            }
            case 1: {
                String billingResult = ResultFormatter.format(this.result);
                return this.label + " --> billingResult: " + billingResult;
            }
            case 2: {
                String billingResult = ResultFormatter.format(this.result);
                return this.label + " --> billingResult: " + billingResult;
            }
            case 3: {
                BillingResult billingResult2 = this.result;
                // Only kind 3 rejects a null result with an exception.
                Intrinsics.checkNotNull(billingResult2);
                return "billingResult: " + ResultFormatter.format(billingResult2) + "; purchaseToken: " + this.label;
            }
            default: {
                String billingResult = ResultFormatter.format(this.result);
                return "productId: " + this.label + ", billingResult: " + billingResult;
            }
        }
    }

    /**
     * The result-first form always means kind 3, so label must be a purchase token.
     */
    public BillingResultText(BillingResult billingResult, String str) {
        this.kind = 3;
        this.result = billingResult;
        this.label = str;
    }
}
