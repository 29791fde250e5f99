/*
 * Reports every purchase error it receives to telemetry as a "GooglePlayBilling"/"purchase" error,
 * attaching the error's exception and a PurchaseErrorMessage built from it.
 */
package app.billing;

import app.cards.PurchaseErrorMessage;
import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;

import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

public final class PurchaseErrorSink implements PurchaseErrorListener {
    @Override
    public final void onPurchaseError(PurchaseError error) {
        Telemetry.logError(TelemetryHolder.getInstance(), "GooglePlayBilling", "purchase", error.exception, new PurchaseErrorMessage(error, 2), 8);
    }
}
