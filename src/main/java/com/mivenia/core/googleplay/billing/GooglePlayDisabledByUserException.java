/*
 * BillingException carrying a fixed message that says the user disabled Google Play Billing.
 */
package com.mivenia.core.googleplay.billing;

public final class GooglePlayDisabledByUserException extends BillingException {
    public GooglePlayDisabledByUserException() {
        super("Google Play Billing has been disabled by you on this device.");
    }
}
