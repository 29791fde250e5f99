/*
 * Either starts a purchase retry or describes the retry interval, chosen by which constructor
 * built it. Kind 0 calls BillingWorkKt.launchRetryPurchases with the owner and name. Kind 1
 * reports owner.retryBackoff.initialDelayMs in whole seconds, so 2500 ms reads "<name> -->
 * interval: 2 sec".
 */
package app.billing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class IntervalTask implements Function0 {

    public final int kind;
    public final String name;
    public final GooglePlayBillingController owner;

    /**
     * String-first order gives kind 1, the log message.
     */
    public IntervalTask(String str, GooglePlayBillingController googlePlayBillingController) {
        this.kind = 1;
        this.name = str;
        this.owner = googlePlayBillingController;
    }

    public IntervalTask(GooglePlayBillingController googlePlayBillingController, String str) {
        this.kind = 0;
        this.owner = googlePlayBillingController;
        this.name = str;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        GooglePlayBillingController owner = this.owner;
        String name = this.name;
        switch (kind) {
            case 0:
                BillingWorkKt.launchRetryPurchases(owner, name);
                return Unit.INSTANCE;
            default:
                return name + " --> interval: " + owner.retryBackoff.initialDelayMs / 1000 + " sec";
        }
    }
}
