/*
 * Reacts to a failed purchase started from the cards screen: it logs the Google Play exception to
 * telemetry and then shows an error for it to the user, along with the purchases help URL.
 */
package app.cards;

import core.googleplay.billing.GooglePlayException;
import core.telemetry.Telemetry;
import core.telemetry.TelemetryHolder;

import com.mivenia.milliways.CardsFragment;
import com.mivenia.milliways.R;

import app.purchases.PurchaseError;
import app.purchases.PurchaseErrorListener;
import kotlin.reflect.KProperty;
import helpers.ViewHelpers;
import androidx.fragment.app.Fragment;

public final class PurchaseErrorHandler implements PurchaseErrorListener {
    public final CardsFragment fragment;

    public PurchaseErrorHandler(CardsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onPurchaseError(PurchaseError purchaseError) {
        KProperty[] properties = CardsFragment.$$delegatedProperties;
        Telemetry telemetry = TelemetryHolder.getInstance();
        GooglePlayException exception = purchaseError.exception;
        // The message is a PurchaseErrorMessage of kind 0, which produces "sku: <product id>".
        Telemetry.logError(telemetry, "CardsFragment", "onPurchaseError", exception, new PurchaseErrorMessage(purchaseError, 0), 8);
        Fragment host = fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        common.ErrorMessages.show(host.requireActivity(), exception,
                ViewHelpers.getString(R.string.url_help_purchases, host));
    }
}
