/*
 * Purchase failure from Google Play, with its message either built from a billing result by
 * BillingMessages or passed in directly.
 */
package core.googleplay.billing;

import core.purchases.PurchaseException;

import com.android.billingclient.api.BillingResult;

import billingmessages.BillingMessages;

public class GooglePlayException extends PurchaseException {
    public GooglePlayException(BillingResult billingResult) {
        super(BillingMessages.toMessage(billingResult));
    }

    public GooglePlayException(String message) {
        super(message);
    }
}
