/*
 * Builds a log message from a purchase error on demand, chosen by kind: kind 0 gives "sku: <id>",
 * kind 1 gives "product: <id>", and any other kind appends the product object itself.
 */
package app.cards;

import com.mivenia.milliways.CardsFragment;

import app.purchases.Product;
import app.purchases.PurchaseError;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PurchaseErrorMessage implements Function0 {
    public final PurchaseError purchaseError;

    public final int kind;
    public PurchaseErrorMessage(PurchaseError purchaseError, int i) {
        this.kind = i;
        this.purchaseError = purchaseError;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                KProperty[] properties = CardsFragment.$$delegatedProperties;
                Product product = purchaseError.product;
                // A missing product or id prints as "null", giving "sku: null".
                String strId = product != null ? product.id : null;
                return "sku: " + (strId != null ? strId : "null");
            }
            case 1: {
                Product product = purchaseError.product;
                String str = null;
                if (product != null) {
                    str = product.id;
                }
                return "product: " + (str != null ? str : "null");
            }
            default: {
                // String concatenation uses the product's toString, or "null" when there is no
                // product.
                return "product: "+purchaseError.product;
            }
        }
    }
}
